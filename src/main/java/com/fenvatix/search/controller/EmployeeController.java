/*
 * Serves the user-facing employee directory: a search by content and bm and a detail lookup by
 * userId, both read from the employee type of the employee index in Elasticsearch, plus the
 * apartment list from the database. Each search call builds a fresh Elasticsearch client and
 * closes it in a finally block.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;

import com.fenvatix.search.entity.TUserApartList;
import com.fenvatix.search.service.EmployeeManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.StringDateUtils;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EmployeeController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(EmployeeController.class);
    private final EmployeeManageService employeeManageService;

    @Autowired
    private FtpConfig ftpConfig;
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public EmployeeController(EmployeeManageService employeeManageService) {
        this.employeeManageService = employeeManageService;
    }
    /**
     * 员工通讯录查询
     * @param content
     * @param bm
     * @return
     */
    @PostMapping("/user/selectEmployee")
    public EagleFaceResponse selectEmployee(String content,String bm, String offset, String limit) {
        // Declared outside the try so the finally can close it; it stays null if the constructor
        // throws, which the null check covers.
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());

            // offset and limit arrive as strings; a missing or non-numeric value makes
            // Integer.parseInt throw NumberFormatException, which is not caught here, though the
            // finally block still closes the client.
            Map<String, Object> map = es.matchEmployee( "employee","employee", bm,StringDateUtils.nullToString(content), Integer.parseInt(offset), Integer.parseInt(limit));
            return success(map);
        } catch (UnknownHostException e) {
            return fail("10000", "服务器连接错误!");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }
    /**
     * 员工通讯录详情
     * @param userId
     * @return
     */
    @PostMapping("/user/selectEmployeeDetail")
    public EagleFaceResponse selectEmployeeDetail(String userId) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());

            // userId is passed on as received, with no blank check here.
            Map<String, Object> map = es.matchEmployeeDetail( "employee","employee", userId);
            return success(map);
        } catch (UnknownHostException e) {
            return fail("10000", "服务器连接错误!");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }

    /**
     * 查找所有分部
     * @return
     */
    @PostMapping("/user/getApartments")
    public EagleFaceResponse getUserApartments() {
        // Same service call as /manage/getApartments, exposed under the /user path.
        List<TUserApartList> tUserApartLists = employeeManageService.selectTUserApartList();

        return success(tUserApartLists);
    }
}
