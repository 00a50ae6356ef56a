/*
 * Serves the document search endpoints: a file-type list chosen by the caller's role, seven
 * full-text searches, and an FTP download of one file or a zip of several. Each search builds its
 * own Elasticsearch client from ElasticsearchConfig, runs one match with the caller's content,
 * offset and limit, wraps the map in success, and disconnects in a finally block, so no client
 * outlives a request. A download first checks the requested entries with
 * FtpFiles.inDocumentFolders against FileManageService's folder list. It then logs in to FTP with
 * FtpConfig and writes the bytes straight to the servlet response.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fenvatix.search.service.FileManageService;
import com.fenvatix.search.service.UserService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.FtpFiles;
import com.fenvatix.search.util.StringDateUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FileSearchController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(FileSearchController.class);
    /**
     * Services come in through the constructor and stay final; the two config beans below are
     * field-injected, so they are only set after Spring finishes wiring, not inside the
     * constructor.
     */
    private final FileManageService fileManageService;
    private final UserService userService;

    @Autowired
    private FtpConfig ftpConfig;
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public FileSearchController(FileManageService fileManageService, UserService userService) {
        this.fileManageService = fileManageService;
        this.userService = userService;
    }

    /**
     * 获取每种文件的数量
     */
    @PostMapping("/user/getFileTypes")
    public EagleFaceResponse getFileTypes(HttpServletRequest request,String type) {
        // A missing or non-numeric id from the inherited getUserId makes Long.parseLong throw
        // NumberFormatException before any role lookup.
        Long userId = Long.parseLong(this.getUserId(request));
        List<String> roles = userService.selectRoleStringByUserId(userId);
        // YWGLY and XTGLY are stripped so that the first remaining role picks the list;
        // List.remove(Object) drops one occurrence of each. Example: [YWGLY, R1] becomes [R1], and
        // R1 is used.
        if(roles != null && roles.size()>0){
            if(roles.contains("YWGLY")){
                roles.remove("YWGLY");
            }
            if(roles.contains("XTGLY")){
                roles.remove("XTGLY");
            }
        }
        // A null or emptied list falls back to YG, so roles.get(0) below always has an element.
        // Example: [XTGLY] becomes [] and then [YG].
        if(roles == null || roles.size() == 0){
            if(roles == null){
                roles = new ArrayList<>();
            }
            roles.add("YG");
        }
        // Only the first role in list order counts; any further roles are ignored.
        return success(fileManageService.selectMyFileTypesList(roles.get(0)));
    }

    /**
     * 资质文档
     */
    @PostMapping("/user/selectAptitude")
    public EagleFaceResponse selectAptitude(String content,String offset,String limit) {
        // Declared outside the try so finally can see it; if the constructor throws
        // UnknownHostException, es stays null and no disconnect is attempted.
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            // The name aptitude fills both of the first two arguments. Only UnknownHostException
            // is caught, so a null or non-numeric offset or limit lets NumberFormatException reach
            // the framework.
            Map<String,Object> map = es.match("aptitude","aptitude",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
            return success(map);
        } catch (UnknownHostException e) {
            return fail("10000", "服务器连接错误!");
        } finally {
            // finally runs after success(map) is built, so the client is closed on both the
            // success and the failure path.
            if (es != null) {
                es.disConnection();
            }
        }

    }

    /**
     * 投标文档
     */
    @PostMapping("/user/selectBid")
    public EagleFaceResponse selectBid(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            // Same per-request client lifecycle as selectAptitude, with bid passed to match.
            Map<String,Object> map = es.match("bid","bid",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 澄清文档
     */
    @PostMapping("/user/selectCallbid")
    public EagleFaceResponse selectCallbid(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            // Same lifecycle as selectAptitude, with callbid.
            Map<String,Object> map = es.match("callbid","callbid",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 合同文档
     */
    @PostMapping("/user/selectContract")
    public EagleFaceResponse selectContract(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.match("contract","contract",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 项目工程量文档
     */
    @PostMapping("/user/selectProject")
    public EagleFaceResponse selectProject(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.match("project","project",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 销售资料文档
     */
    @PostMapping("/user/selectSale")
    public EagleFaceResponse selectSale(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.match("sale","sale",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 技术资料文档
     */
    @PostMapping("/user/selectTechnology")
    public EagleFaceResponse selectTechnology(String content,String offset,String limit) {
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            Map<String,Object> map = es.match("technology","technology",StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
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
     * 下载附件
     */
    @GetMapping("/user/downloadFiles")
    public void downloadFiles(HttpServletRequest request,HttpServletResponse response){
        // urls is parsed as a JSON array of objects with filename and path keys, for example
        // [{"path":"/docs/a","filename":"x.pdf"}].
        String urls = request.getParameter("urls");
        List<Map<String, Object>> mapList = JSON.parseObject(urls, new TypeReference<List<Map<String, Object>>>() {});
        //只下载文档目录中的文件
        if(!FtpFiles.inDocumentFolders(fileManageService.selectFileTypesList(),mapList)){
            // A rejected request gets 403 before any FTP connection is opened.
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            return;
        }
        // Two or more entries become one zip; exactly one is sent as is; an empty list matches
        // neither branch and gets no body.
        if(mapList.size()>1){
            FtpFiles ftpFiles = new FtpFiles();
            try {
                //每个请求在内存中单独打包
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The whole archive is built in memory before sending, so memory use grows with
                // the total size of the requested files.
                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(outputStream));
                String filename = "";
                String path = "";
                // If login returns false, nothing is written and no status is set; disConnection
                // in finally still runs.
                if(ftpFiles.login(ftpConfig.getIp(),ftpConfig.getPost(),ftpConfig.getUsername(),ftpConfig.getPassword())){
                    // filename and path are overwritten on each pass, so after the loop they hold
                    // the last entry's values, and those name the zip.
                    for(Map<String, Object> map:mapList){
                        filename = StringDateUtils.nullToString(map.get("filename"));
                        path = StringDateUtils.nullToString(map.get("path"));
                        ftpFiles.downloadFilesZip(out,path,filename);
                    }
                    // Closing the ZipOutputStream writes the archive's end records and flushes the
                    // buffer into outputStream; calling toByteArray before this would give an
                    // incomplete zip.
                    out.close();
                    InputStream ins = new ByteArrayInputStream(outputStream.toByteArray());
                    BufferedInputStream bins = new BufferedInputStream(ins);
                    OutputStream outs = response.getOutputStream();
                    BufferedOutputStream bouts = new BufferedOutputStream(outs);
                    response.setContentType("APPLICATION/OCTET-STREAM");
                    // Example: a last entry report.v2.pdf gives report.v2.zip; a name without a
                    // dot is kept whole.
                    int dot = filename.lastIndexOf(".");
                    if (dot >= 0) {
                        filename=filename.substring(0,dot);//去掉后缀
                    }
                    // The name's UTF-8 bytes are reread as ISO-8859-1, so each byte becomes one
                    // header character the container emits unchanged; a client decoding the header
                    // as UTF-8 sees the original name.
                    response.setHeader("Content-Disposition", "attachment; filename="
                            + new String((filename+".zip").getBytes("UTF-8"),"ISO-8859-1"));
                    byte[] buffer = new byte[1024 * 8];
                    int read = 0;
                    while ((read = bins.read(buffer, 0, buffer.length)) != -1) {
                        bouts.write(buffer, 0, read);
                    }
                    bouts.flush();
                    ins.close();
                    bins.close();
                    outs.close();
                    bouts.close();
                }
            } catch (IOException e) {
                // Any IOException from FTP, zipping or the response is logged and mapped to 500,
                // though a response already committed keeps its status.
                logger.error("文件下载失败", e);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } finally {
                ftpFiles.disConnection();
            }
        }else if(mapList.size() == 1){
            FtpFiles ftpFiles = new FtpFiles();
            try {
                if(ftpFiles.login(ftpConfig.getIp(),ftpConfig.getPost(),ftpConfig.getUsername(),ftpConfig.getPassword())){
                    ByteArrayOutputStream os = null;
                    String filename = StringDateUtils.nullToString(mapList.get(0).get("filename"));
                    String path = StringDateUtils.nullToString(mapList.get(0).get("path"));
                    // Both filename and path must be non-blank, or nothing is written; isNoneBlank
                    // with one argument acts like isNotBlank.
                    if (StringUtils.isNoneBlank(filename) && StringUtils.isNotBlank(path)) {
                        // The whole file is held in memory; a null result is answered with 404.
                        os = ftpFiles.downloadFile(path,filename);
                        if (os != null) {
                            response.setContentType("multipart/form-data");
                            response.setHeader("Content-Disposition","attachment;fileName="+ new String(filename.getBytes("UTF-8"),"ISO-8859-1"));
                            ServletOutputStream servletOS = response.getOutputStream();
                            servletOS.write(os.toByteArray());
                            servletOS.flush();
                            os.close();
                            servletOS.close();
                        } else {
                            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
                        }
                    }
                }
            } catch (IOException e) {
                logger.error("文件下载失败", e);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } finally {
                //关闭连接
                ftpFiles.disConnection();
            }
        }
    }
}
