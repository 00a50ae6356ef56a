package com.fenvatix.search;

import java.io.File;
import java.net.Socket;
import java.util.Collections;
import java.util.Properties;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner;
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.io.ClassPathResource;

/**
 * Starts the servers the service needs on this machine, with the ports of application.yml: a one-node
 * Elasticsearch 6.8 cluster and an FTP server whose home holds one folder per seeded document category.
 * Run it before the service (see README); the tests start it in their own JVM. A server whose port
 * already answers is left as it is.
 */
public class LocalServers {

    /**
     * These folders are created under the FTP home before the server starts, so every category
     * folder exists even while it is empty.
     */
    private static final String[] FOLDERS = {"aptitude", "bid", "callbid", "contract", "project", "sale", "technology"};

    private static boolean started;

    private static FtpServer ftpServer;

    /**
     * Runs at most once per JVM. The flag is set before anything starts, so a start that throws is
     * not tried again by later callers.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // the node needs log4j-core's logger context, not the one that hands on to slf4j
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.core.impl.Log4jContextFactory");
        YamlPropertiesFactoryBean yaml = new YamlPropertiesFactoryBean();
        yaml.setResources(new ClassPathResource("application.yml"));
        // The YAML is flattened into dotted keys, so a nested elasticsearch/post entry is read as
        // "elasticsearch.post".
        Properties settings = yaml.getObject();
        // This path is relative to the working directory, so a run from another directory keeps
        // its data elsewhere.
        File home = new File("target/local-servers");

        // A missing key gives null, and parseInt then throws NumberFormatException.
        int esPort = Integer.parseInt(settings.getProperty("elasticsearch.post"));
        if (!answers(esPort)) {
            ElasticsearchClusterRunner runner = new ElasticsearchClusterRunner();
            // The runner adds the node number (1 for the only node) to each base port. With esPort
            // 9300, transport is on 9300, the port probed above, and HTTP is on 9200.
            runner.build(ElasticsearchClusterRunner.newConfigs().numOfNode(1).disableESLogger()
                    .basePath(new File(home, "elasticsearch").getAbsolutePath())
                    .clusterName(settings.getProperty("elasticsearch.clustername"))
                    .baseTransportPort(esPort - 1).baseHttpPort(esPort - 101));
            // Blocks until the primaries are assigned. A single node cannot place replicas, so
            // green might never come.
            runner.ensureYellow();
        }

        int ftpPort = Integer.parseInt(settings.getProperty("ftp.post"));
        if (!answers(ftpPort)) {
            File ftpHome = new File(home, "ftp");
            for (String folder : FOLDERS) {
                // mkdirs returns false for a folder that exists. That is ignored, so files from
                // earlier runs stay.
                new File(ftpHome, folder).mkdirs();
            }
            BaseUser user = new BaseUser();
            user.setName(settings.getProperty("ftp.username"));
            user.setPassword(settings.getProperty("ftp.password"));
            user.setHomeDirectory(ftpHome.getAbsolutePath());
            // This is the user's only authority; without it, uploads are refused.
            user.setAuthorities(Collections.singletonList(new WritePermission()));
            FtpServerFactory server = new FtpServerFactory();
            // No users file is given, so the user saved below is kept only in memory.
            server.setUserManager(new PropertiesUserManagerFactory().createUserManager());
            server.getUserManager().save(user);
            ListenerFactory listener = new ListenerFactory();
            listener.setPort(ftpPort);
            server.addListener("default", listener.createListener());
            // Set only when this JVM started the FTP server; ftpConnections counts on that.
            ftpServer = server.createServer();
            ftpServer.start();
        }
    }

    /** The FTP connections open now (0 when the FTP server was started elsewhere). */
    static int ftpConnections() {
        return ftpServer == null ? 0 : ((DefaultFtpServer) ftpServer).getServerContext().getFtpStatistics().getCurrentConnectionNumber();
    }

    private static boolean answers(int port) {
        // Any failure to connect on the IPv4 loopback counts as a free port.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Elasticsearch and FTP servers are running; Ctrl-C stops them.");
        // Joining its own thread never returns, so the JVM keeps the servers running until it is
        // killed.
        Thread.currentThread().join();
    }
}
