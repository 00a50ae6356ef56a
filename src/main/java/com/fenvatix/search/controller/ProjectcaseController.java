/*
 * Exposes project-case search over Elasticsearch and the project-type list for its dropdown. Both
 * search endpoints build a new ElasticsearchClientUtils from ElasticsearchConfig per request and
 * query projectcase through it. They return the map wrapped in success and disconnect in finally;
 * an unresolvable host yields fail code 10000. The type list comes straight from
 * ProjectcaseManageService.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;

import com.fenvatix.search.entity.TProjectType;
import com.fenvatix.search.service.ProjectcaseManageService;
import com.fenvatix.search.service.ProjectcaseService;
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
public class ProjectcaseController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(ProjectcaseController.class);

    private final ProjectcaseService projectcaseService;
    private final ProjectcaseManageService projectcaseManageService;
    @Autowired
    private FtpConfig ftpConfig;
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public ProjectcaseController(ProjectcaseService projectcaseService,ProjectcaseManageService projectcaseManageService) {
        this.projectcaseService = projectcaseService;
        this.projectcaseManageService = projectcaseManageService;
    }

    /**
     * Searches project cases by content, narrowed by ptId and paged by offset and limit. Unlike
     * content, ptId skips nullToString and reaches matchProjectcase as sent. A null or non-numeric
     * offset or limit throws an uncaught NumberFormatException.
     */
    @PostMapping("/user/selectProjectcase")
    public EagleFaceResponse selectProjectcase(String content,String ptId,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.matchProjectcase("projectcase","projectcase",ptId,StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
            return success(map);
        } catch (UnknownHostException e) {
            return fail("10000", "服务器连接错误!");
        } finally {
            if (es != null) {
                // Disconnects on both return and failure; stays skipped when the constructor
                // itself threw.
                es.disConnection();
            }
        }

    }

    /**
     * Fetches one project case by proNum through matchProjectcaseDetail and returns its map inside
     * success as is.
     */
    @PostMapping("/user/selectProjectcaseDetail")
    public EagleFaceResponse selectProjectcaseDetail(String proNum) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.matchProjectcaseDetail("projectcase","projectcase",proNum);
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
     * 项目类别下拉框
     */
    @PostMapping("/user/getProjectTypes")
    public EagleFaceResponse getProjectTypes() {
        // Needs no Elasticsearch connection; the whole list from ProjectcaseManageService is
        // returned.
        List<TProjectType> tProjectTypes = projectcaseManageService.selectTProjectTypeList();
        return success(tProjectTypes);
    }
}
