/*
 * Serves HTTP endpoints for project case records: listing case types, paging, checking whether a
 * case number exists, adding and updating through ProjectcaseManageService, rebuilding the
 * Elasticsearch "projectcase" data from the full case list, and downloading cases as Word files.
 * Each Elasticsearch call builds its own client from ElasticsearchConfig and disconnects it in a
 * finally block, so requests share no connection. The download output depends on how many ids are
 * sent: two or more give one zip built in memory, and exactly one gives a single .docx.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;
import cn.mycredit.eagleface.core.util.JsonUtils;

import com.fenvatix.search.entity.TProjectCase;
import com.fenvatix.search.entity.TProjectType;
import com.fenvatix.search.service.ProjectcaseManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.WordUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ProjectcaseManageController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(ProjectcaseManageController.class);

    private final ProjectcaseManageService projectcaseManageService;
    @Autowired
    private FtpConfig ftpConfig;
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public ProjectcaseManageController(ProjectcaseManageService projectcaseManageService) {
        this.projectcaseManageService = projectcaseManageService;
    }

    @PostMapping("/manage/initProjectcase")
    public EagleFaceResponse initProjectcase() {
        // The case list is read from the service before any connection opens, so a database
        // failure stops the request before the index is touched.
        List<Map<String,Object>> projectcases=projectcaseManageService.selectTProjectcaseList();
        ElasticsearchClientUtils es=null;
        try {
            // 创建ElasticsearchClientUtils实例
            es=new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());
            // Clearing comes before saving, so the index is rebuilt from the current list rather
            // than added to.
            es.clearByType("projectcase","projectcase");
            boolean saved=es.save(projectcases);
            if(saved){
                return  success("初始化成功！", "");
            }else{
                return  fail("10000", "初始化失败！");
            }
        } catch (UnknownHostException e) {
            // Only an unknown host is turned into a failure response here; the finally block still
            // disconnects a client that was created.
            return  fail("10000", "elasticsearch服务器连接失败！");
        } finally {
            // 关闭客户端
            if (es != null) {
                es.disConnection();
            }
        }
    }

    /**
     * Both outcomes are success responses carrying the string "true" or "false", so callers must
     * read the payload to learn whether a case with that number exists.
     */
    @PostMapping("/manage/isExistProjectcase")
    public EagleFaceResponse isExistProjectcase(String proNum){
        TProjectCase projectCase=projectcaseManageService.selectByProNum(proNum);
        if(projectCase!=null){
            return success("true");
        }else{
            return success("false");
        }
    }

    @PostMapping("/manage/getProjectTypes")
    public EagleFaceResponse getProjectTypes(){
        List<TProjectType> tProjectTypes=projectcaseManageService.selectTProjectTypeList();
        return success(tProjectTypes);
    }

    @PostMapping("/manage/selectProjectcasePage")
    public EagleFaceResponse selectProjectcasePage(HttpServletRequest request){
        // getPage, inherited from PagableQueryController, builds the page from the request, and
        // the service fills and returns it.
        Page<Map<String,Object>> page=getPage(request);
        Page<Map<String, Object>> projectcasePage=projectcaseManageService.selectProjectcasePage(page);
        return success(projectcasePage);
    }

    @PostMapping("/manage/addProjectcase")
    public EagleFaceResponse addProjectcase(TProjectCase tProjectCase){
        // Success depends only on the service reporting a positive count, and a failure carries an
        // empty code string.
        if(projectcaseManageService.addProjectcase(tProjectCase)>0){
            return success("新增项目案例成功");
        }else{
            return fail("","新增项目案例失败");
        }
    }
    @PostMapping("/manage/updateProjectcase")
    public EagleFaceResponse updateProjectcase(TProjectCase tProjectCase){
        if(projectcaseManageService.updateProjectcase(tProjectCase)>0){
            return success("修改项目案例成功");
        }else{
            return fail("","修改项目案例失败");
        }
    }

    @GetMapping("/manage/downloadProjectcase")
    public void downloadProjectcase(HttpServletRequest request,HttpServletResponse response){
        // The "ids" parameter is a JSON array of numeric ids. An empty array matches neither
        // branch below, so nothing is written to the response.
        String ids=request.getParameter("ids");
        List<Long> list=JsonUtils.parseArray(ids, Long.class);
        if(list.size()>1){
            //每个请求在内存中单独打包
            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                // Every case document goes into one zip stream over a byte array, so the whole
                // archive sits in memory before any byte is sent.
                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(outputStream));
                Map<String,Object> projectcases=new HashedMap();
                for(Long id:list){
                    projectcases=projectcaseManageService.selectTProjectcaseById(id);
                    WordUtils.createProjectcaseWord(out,projectcases);
                }
                // Closing the zip writes its final records and flushes the buffered wrapper; the
                // byte array must be read only after this, or the archive would be cut short.
                out.close();
                InputStream ins = new ByteArrayInputStream(outputStream.toByteArray());  //文件读进来
                BufferedInputStream bins = new BufferedInputStream(ins);
                OutputStream outs = response.getOutputStream(); //response对象
                BufferedOutputStream bouts = new BufferedOutputStream(outs);
                // Headers are set before the copy loop writes body bytes, because once the
                // response is committed, header changes no longer reach the client.
                response.setContentType("APPLICATION/OCTET-STREAM");//二进制传输数据
                // The name is turned into its UTF-8 bytes read as ISO-8859-1, so the Chinese
                // characters survive being carried in a header.
                response.setHeader("Content-Disposition","attachment; filename="  + new String("Demo项目案例.zip".getBytes("UTF-8"), "ISO-8859-1"));
                byte[] buffer = new byte[8192];
                int bytesRead = 0;
                // Copies up to 8192 bytes per read until read returns -1 at the end of the
                // in-memory archive.
                while ((bytesRead = bins.read(buffer, 0, buffer.length)) != -1) {
                    bouts.write(buffer, 0, bytesRead);
                }
                bouts.flush();
                ins.close();
                bins.close();
                outs.close();
                bouts.close();
            } catch (IOException e) {
                logger.error("项目案例下载失败", e);
                // If part of the body was already sent, the response is committed and this status
                // no longer reaches the client.
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
        // The single-id path builds one Word document on its own, and when that returns null
        // nothing is written.
        if(list.size()==1){
            try {
                ByteArrayOutputStream os = null;
                Map<String, Object> projectcases = projectcaseManageService.selectTProjectcaseById(list.get(0));
                os = WordUtils.createProjectcaseWordOne(projectcases);
                if (os != null) {
                    response.setContentType("multipart/form-data");
                    // The file name comes from the "proName" entry; if that key is absent, string
                    // concatenation gives "null.docx".
                    String name = projectcases.get("proName") + ".docx";
                    response.setHeader("Content-Disposition",  "attachment;fileName=" + new String(name.getBytes("UTF-8"), "ISO-8859-1"));
                    ServletOutputStream servletOS = response.getOutputStream();
                    servletOS.write(os.toByteArray());
                    servletOS.flush();
                    os.close();
                    servletOS.close();

                }
            } catch (IOException e) {
                logger.error("项目案例下载失败", e);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }

    }




}
