/*
 * Rebuilds search data from the database and an FTP server. The daily execute runs three refreshes
 * in turn: resumes, employees and project cases. Each one reads row maps from its service, opens a
 * new search client, calls clearByType with the same name for index and type, saves the rows and
 * closes the client in a finally block. expirationReminde, which is not scheduled here, walks the
 * FTP tree using category lookups and replaces the file table with the files found. It then clears
 * every index the client lists and saves the parsed file documents. Caught connection and I/O
 * errors are logged, not rethrown.
 */
package com.fenvatix.search.job;

import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.service.EmployeeManageService;
import com.fenvatix.search.service.FileManageService;
import com.fenvatix.search.service.ProjectcaseManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.FtpFiles;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 初始化数据.
 */
@Component
public class InitData {

    private static final Logger logger = LoggerFactory.getLogger(InitData.class);

    private final EmployeeManageService employeeManageService;

    private final FileManageService fileManageService;

    private final ProjectcaseManageService projectcaseManageService;

    /**
     * Field-injected, unlike the constructor-injected services, so it is only set after
     * construction; it is read at call time.
     */
    @Autowired
    private FtpConfig ftpConfig;

    /**
     * Supplies host, port and cluster name for every new search client; each refresh opens and
     * closes its own connection.
     */
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public InitData(EmployeeManageService employeeManageService, FileManageService fileManageService, ProjectcaseManageService projectcaseManageService) {
        this.employeeManageService = employeeManageService;
        this.fileManageService = fileManageService;
        this.projectcaseManageService = projectcaseManageService;
    }


    /**
     * The cron fields are second, minute, hour, day, month and weekday, so this fires at 00:00:00
     * daily. The refreshes run one after another, and an unchecked exception from one skips those
     * after it.
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void execute() {
        System.out.print("开始初始化数据;");
        this.initResumeDate();
        this.initEmployeeDate();
        this.initProjectcase();
        System.out.print("初始化数据结束;");
    }


    /**
     * Spring rolls back only on exceptions that leave the method; the IOException caught below is
     * logged and never leaves it.
     */
    @Transactional(rollbackFor = Exception.class)
    public void expirationReminde() {
        FtpFiles ftpFiles = new FtpFiles();
        //连接FTP获取文件信息
        try {
            // All work below runs only when login returns true; a false result skips it with no
            // log, and the finally still disconnects.
            if (ftpFiles.login(ftpConfig.getIp(), ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword())) {
                //文档分类
                List<TFileType> list = fileManageService.selectFileTypesList();
                Map<String, Object> map = new HashedMap();
                Map<String, Object> mapIndex = new HashedMap();
                // Builds two lookups keyed by category code, one from code to category id and one
                // from code to index name. A duplicate code keeps the later row's values, and a
                // blank code or index is logged at info level.
                for (TFileType tFileType : list) {
                    if (StringUtils.isBlank(tFileType.getHtCode()) || StringUtils.isBlank(tFileType.getHtIndex())) {
                        logger.info("未完成文档目录的配置！");
                    }
                    map.put(tFileType.getHtCode(), tFileType.getFtId());
                    mapIndex.put(tFileType.getHtCode(), tFileType.getHtIndex());
                }
                //文档路径
                ftpFiles.List("/", map, mapIndex);


                //初始化文件信息到数据库
                //获取解析的文件列表
                List<TFile> tFileList = ftpFiles.tFiles;

                // Deletes every file row before inserting this scan's list, so the table holds
                // only the latest scan; both calls run in the method's transaction.
                fileManageService.deletList();

                fileManageService.insertList(tFileList);


                //同步索引数据
                ElasticsearchClientUtils es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
                boolean saved;
                try {
                    // For each index the client lists, clears the type named like that index, then
                    // saves all parsed file documents. The finally closes the client even if
                    // clearing or saving throws.
                    for (String indexName : es.getAllIndices()) {
                        es.clearByType(indexName, indexName);
                    }
                    saved = es.save(ftpFiles.tElasticFileVOs);
                } finally {
                    es.disConnection();
                }

                if (saved) {
                    logger.info("初始化成功");
                } else {
                    logger.info("初始化失败");
                }
            }
        } catch (IOException e) {
            logger.error("文档初始化失败", e);
        } finally {
            // Runs after a failed login, a caught IOException or a throwing sync, so the FTP
            // session is closed in each case.
            ftpFiles.disConnection();
        }
    }

    /*
    *初始化简历数据
    * */
    public void initResumeDate() {
        //将简历数据存入
        List<Map<String, Object>> users = employeeManageService.selectResumeList();
        // Declared outside the try so the finally can reach it; it stays null if the constructor
        // threw, and then there is nothing to close.
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());

            // Clearing comes before saving, so a failed save leaves the resume type without this
            // run's rows until the next run.
            es.clearByType("resume", "resume");

            // A false result is only logged, so execute goes on to the employee refresh.
            boolean saved = es.save(users);

            if (saved) {
                logger.info("简历初始化成功。");
            } else {
                logger.info("简历初始化失败。");
            }
        } catch (UnknownHostException e) {
            logger.info("elasticsearch服务器连接失败。");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }

    }

    /*
    *初始化员工数据
    * */
    public void initEmployeeDate() {
        //将员工数据存入elasticsearch
        List<Map<String, Object>> users = employeeManageService.selectEmployeeList();

        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());

            // Same clear-then-save order as initResumeDate, with employee as both index and type
            // name.
            es.clearByType("employee", "employee");

            boolean saved = es.save(users);

            if (saved) {
                logger.info("员工数据初始化成功。");
            } else {
                logger.info("员工初始化失败。");
            }
        } catch (UnknownHostException e) {
            logger.info("elasticsearch服务器连接失败。");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }

    /*
    * 初始化成功案例数据
    * */
    public void initProjectcase() {
        //将项目案例数据存入elasticsearch
        List<Map<String, Object>> projectcases = projectcaseManageService.selectTProjectcaseList();

        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());

            // Same clear-then-save order, with projectcase as both index and type name; the log
            // text does not say which data set it was.
            es.clearByType("projectcase", "projectcase");

            boolean saved = es.save(projectcases);

            if (saved) {
                logger.info("初始化成功！");
            } else {
                logger.info("初始化失败！");
            }
        } catch (UnknownHostException e) {
            logger.info("elasticsearch服务器连接失败！");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }
}
