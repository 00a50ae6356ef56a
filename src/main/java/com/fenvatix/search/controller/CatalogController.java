/*
 * Exposes admin endpoints that page through catalog records, list the FTP root folders and the
 * Elasticsearch indices with the description of the catalog record bound to each, and bind a
 * record to a folder code or to an index. Each listing or binding call opens its own FTP or
 * Elasticsearch connection from the injected config, reads the live names and closes it before
 * returning. Binding requests are checked against those live names first, then saved through
 * CatalogService.updateAssignCatalog with the other binding field set to null.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.service.CatalogService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.FtpFiles;
import com.fenvatix.search.util.StringDateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CatalogController extends PagableQueryController {
    private final CatalogService catalogService;
    /**
     * Settings read on every FTP call (ip, post, username, password); no FTP session is kept
     * between requests.
     */
    @Autowired
    private FtpConfig ftpConfig;
    /**
     * Settings used to build a new Elasticsearch client on every call that needs one.
     */
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public CatalogController(CatalogService catalogService) {
        this.catalogService = catalogService;
    }

    /**
     * 目录管理首页查询
     * @param request
     * @return
     */
    @PostMapping("/manage/selectCatalog")
    public EagleFaceResponse selectCatalog(HttpServletRequest request){
        // getPage, inherited from PagableQueryController, builds the paging request from the
        // servlet request, and the service returns the filled page.
        Page<TFileType> page = getPage(request);
        page = catalogService.catalogQueryByPage(page);
        return success(page);
    }

    /**
     * 查询未指定的目录
     * @return
     */
    @PostMapping("/manage/selectCatalogNoUse")
    public EagleFaceResponse selectCatalogNoUse(){
        // All catalog records are loaded once and compared against the live folder names below.
        List<TFileType> list = catalogService.queryList();
        ArrayList<String> folders = new ArrayList<>();
        Map<String, Object> map = new HashedMap();
        FtpFiles f = new FtpFiles ();
        try {
            // A false login skips the listing and falls through to the generic error at the end;
            // the finally block disconnects in every case.
            if (f.login(ftpConfig.getIp(), ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword())) {
                f.catalogueList("/");
                // folders becomes the same list object as f.arFiles, so removing from folders also
                // removes from f.arFiles.
                folders = f.arFiles;
                // Each record is matched by comparing folder names with its htCode; the matched
                // folder maps to htDesc, and folders passed over before the match map to an empty
                // string unless a later record matches them.
                for (TFileType tFileType : list) {
                    for(String folder : folders){
                        if(folder.equals(tFileType.getHtCode())){
                            map.put(folder, tFileType.getHtDesc());
                            // Removing the matched folder keeps later records from matching it
                            // again, and the break right after it stops the for-each before it
                            // would step over the changed list and throw
                            // ConcurrentModificationException.
                            folders.remove(folder);
                            break;
                        }else{
                            map.put(folder, "");
                        }
                    }
                }
                return success(map);
            }
        } catch (IOException e) {
            return fail("10000", "文件系统连接失败");
        } finally {
            f.disConnection();
        }
        // Reached only when login returned false.
        return fail("10000", "系统错误");
    }

    /**
     * 查询未指定的索引库
     * @return
     */
    @PostMapping("/manage/selectIndexNoUse")
    public EagleFaceResponse selectIndexNoUse(){
        List<TFileType> list = catalogService.queryList();
        Map<String, Object> map = new HashedMap();
        try {
            ElasticsearchClientUtils es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Set<String> indices;
            try {
                // The inner finally closes the client as soon as the names are read, even if
                // getAllIndices throws, so the matching below runs with no open connection.
                indices = es.getAllIndices();
            } finally {
                es.disConnection();
            }
            // Same matching and removal as for folders, keyed by htIndex instead of htCode.
            for (TFileType tFileType : list) {
                for(String index : indices){
                    if(index.equals(tFileType.getHtIndex())){
                        map.put(index, tFileType.getHtDesc());
                        indices.remove(index);
                        break;
                    }else{
                        map.put(index, "");
                    }
                }
            }
            return success(map);
        } catch (IOException e) {
            return fail("10000", "文件系统连接失败");
        }
    }

    /**
     * 指定目录中索引库
     * @param tFileType
     * @return
     */
    @PostMapping("/addAssignIndex")
    public EagleFaceResponse addAssignIndex(TFileType tFileType) {
        // Both fields pass through nullToString before the blank check, and a blank ftId or
        // htIndex is rejected before any connection is opened.
        String ftId = StringDateUtils.nullToString(tFileType.getFtId());
        String htIndex = StringDateUtils.nullToString(tFileType.getHtIndex());
        if(StringUtils.isBlank(ftId) || StringUtils.isBlank(htIndex)){
            return fail("10000", "参数错误");
        }
        try {
            ElasticsearchClientUtils es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Set<String> indices;
            try {
                indices = es.getAllIndices();
            } finally {
                es.disConnection();
            }
            // Only an index name that exists in Elasticsearch at the time of the call may be
            // bound; the set is read fresh on each request.
            if(!indices.contains(tFileType.getHtIndex())){
                return fail("10000", "指定的目录名错误!");
            }
        } catch (IOException e) {
            return fail("10000", "文件系统连接失败");
        }

        //写入信息
        Date date = new Date();
        //修改时间
        tFileType.setModifyTime(date);
        //防止错误修改code值，所以手动设值为null
        tFileType.setHtCode(null);
        // A result greater than zero counts as saved; zero or less returns code 40003.
        int result = catalogService.updateAssignCatalog(tFileType);
        if(result > 0){
            return success("10000", "保存成功！");
        }else {
            return fail("40003", "保存失败!");
        }
    }

    /**
     * 指定目录中code
     * @param tFileType
     * @return
     */
    @PostMapping("/addAssignCatalog")
    public EagleFaceResponse addAssignCatalog(TFileType tFileType) {
        String ftId = StringDateUtils.nullToString(tFileType.getFtId());
        String htCode = StringDateUtils.nullToString(tFileType.getHtCode());
        if(StringUtils.isBlank(ftId) || StringUtils.isBlank(htCode)){
            return fail("10000", "参数错误");
        }
        FtpFiles f = new FtpFiles ();
        try {
            // Every return inside this try, including the error returns, still runs the finally
            // disconnect.
            if (f.login(ftpConfig.getIp(), ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword())) {
                f.catalogueList("/");
                // The code must equal a folder name in the FTP root exactly, since contains
                // compares with equals.
                if(!f.arFiles.contains(tFileType.getHtCode())){
                    return fail("10000", "指定的目录名错误!");
                }
            } else {
                return fail("10000", "ftp文件服务器登陆失败！");
            }
        } catch (IOException e) {
            return fail("10000", "文件系统连接失败");
        } finally {
            f.disConnection();
        }
        //写入信息
        Date date = new Date();
        //修改时间
        tFileType.setModifyTime(date);
        //防止错误修改index值，所以手动设值为null
        tFileType.setHtIndex(null);
        // Same save and result check as addAssignIndex.
        int result = catalogService.updateAssignCatalog(tFileType);
        if(result > 0){
            return success("10000", "保存成功！");
        }else {
            return fail("40003", "保存失败!");
        }
    }
}
