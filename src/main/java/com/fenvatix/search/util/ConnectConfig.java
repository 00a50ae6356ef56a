/*
 * Binds two groups of external properties to beans: each annotated nested class gets its fields
 * set through setters from keys under its prefix, including ip and post inherited from Server. For
 * example, ftp.ip, ftp.post, ftp.username and ftp.password fill FtpConfig.
 */
package com.fenvatix.search.util;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 连接配置：elasticsearch 与 ftp 服务器
 */
public class ConnectConfig {

    /**
     * 服务器地址与端口
     */
    public static class Server {

        private String ip;

        /**
         * A primitive int, so it reads 0 when no matching property is set, while ip stays null.
         */
        private int post;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPost() {
            return post;
        }

        public void setPost(int post) {
            this.post = post;
        }
    }

    @Component
    @ConfigurationProperties(prefix = "elasticsearch")
    public static class ElasticsearchConfig extends Server {

        /**
         * Bound from elasticsearch.clustername.
         */
        private String clustername;

        public String getClustername() {
            return clustername;
        }

        public void setClustername(String clustername) {
            this.clustername = clustername;
        }
    }

    @Component
    @ConfigurationProperties(prefix = "ftp")
    public static class FtpConfig extends Server {

        private String username;

        private String password;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
