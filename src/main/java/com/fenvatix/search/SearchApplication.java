/*
 * Boots the Spring application: it scans components under two package roots, registers MyBatis
 * mapper interfaces from two DAO packages and enables scheduled tasks.
 */
package com.fenvatix.search;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication(scanBasePackages = {"com.fenvatix", "cn.mycredit.eagleface"})
@MapperScan({"com.fenvatix.search.dao", "com.fenvatix.wechatmanage.wcdvpt.dao"})
@EnableScheduling
public class SearchApplication {

    public static void main(String[] args) {
        SpringApplication.run(SearchApplication.class, args);
    }
}
