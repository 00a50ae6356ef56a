/*
 * Serves three resume endpoints: rebuilding a search index from the employee service's resume
 * rows, returning one page of resumes, and downloading resumes as Word documents. Each rebuild
 * opens a new search client from the injected config and disconnects it in a finally block. The
 * download reads a JSON list of ids, asks the service for five parts of each employee's data and
 * passes them to WordUtils. Several ids produce one zip built in memory, and a single id produces
 * one .docx. Both download paths build all the bytes before writing headers and body to the
 * servlet response.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;
import cn.mycredit.eagleface.core.util.JsonUtils;

import com.fenvatix.search.entity.TUserBaseinfo;
import com.fenvatix.search.service.EmployeeManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.StringDateUtils;
import com.fenvatix.search.util.WordUtils;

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

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ResumeManageController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(ResumeManageController.class);
    
    private final EmployeeManageService employeeManageService;
    
    /**
     * Supplies the host, port and cluster name used to open a fresh search client on every index
     * rebuild.
     */
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public ResumeManageController( EmployeeManageService employeeManageService) {
        this.employeeManageService = employeeManageService;
    }

    /**
     * Rebuilds the resume index in one pass: every row from selectResumeList is loaded first, then
     * the client runs clearByType before save on the same connection.
     */
    @PostMapping("/manage/initResumeDate")
    public EagleFaceResponse initResumeDate() {
        List<Map<String,Object>> users = employeeManageService.selectResumeList();
        ElasticsearchClientUtils es = null;
        try{
            // Only UnknownHostException from opening the client is caught; any other exception
            // propagates to the caller, though the finally block still runs.
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());
            es.clearByType("resume","resume");
            boolean saved = es.save(users);
            if(saved){
                return success("初始化成功！", "");
            }
            // A false result from save shares error code 10000 with the connection failure, so
            // callers can tell the two apart only by the message.
            return fail("10000", "初始化失败！");
        } catch (UnknownHostException e) {
            return fail("10000", "elasticsearch服务器连接失败！");
        } finally {
            // es is still null when the constructor threw, and this guard keeps disconnection from
            // being called on it.
            if (es != null) {
                es.disConnection();
            }
        }
    }

    @PostMapping("/manage/selectResumePage")
    public EagleFaceResponse selectResumePage(HttpServletRequest request) {
        // Paging parameters come from the request through the inherited getPage; the service fills
        // and returns the page that is sent back.
        Page<TUserBaseinfo> page = getPage(request);
        Page<TUserBaseinfo> resumePage = employeeManageService.queryResumeByPage(page);
        return success(resumePage);
    }

    @Autowired
    private FtpConfig ftpConfig;

    /**
     * Answers with raw bytes rather than an EagleFaceResponse, so an IOException is reported only
     * as a logged error and a 500 status.
     */
    @GetMapping("/manage/downloadResumes")
    public void downloadResumes(HttpServletRequest request, HttpServletResponse response) {
        String ids = request.getParameter("ids");
        // ids is a JSON array of numbers: "[3,7]" gives two ids and a zip, "[3]" gives one id and
        // a bare .docx, and "[]" matches neither branch, leaving the response untouched.
        List<Long> list = JsonUtils.parseArray(ids, Long.class);
        if (list.size() > 1) {
            //每个请求在内存中单独打包
            ByteArrayOutputStream outputStream = null;
            try {
                // The whole archive is built in memory first, so no header or byte reaches the
                // client until every document has been generated, and an IOException during
                // generation still leaves the response free to take the 500 status.
                outputStream = new ByteArrayOutputStream();
                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(outputStream));
                // These initial objects are only placeholders; each loop pass replaces all five
                // with the service results for the current id.
                Map<String, Object> user = new HashedMap();
                List<Map<String, Object>> workProcess = new ArrayList<>();
                List<Map<String, Object>> professioSkill = new ArrayList<>();
                List<Map<String, Object>> workExperience = new ArrayList<>();
                List<Map<String, Object>> qualityCertification = new ArrayList<>();
                for (Long id : list) {
                    user = employeeManageService.selectUserList(id);
                    workProcess = employeeManageService.selectWorkProcess(id);
                    professioSkill = employeeManageService.selectProfessioSkill(id);
                    workExperience = employeeManageService.selectWorkExperience(id);
                    qualityCertification = employeeManageService.selectQualityCertification(id);
                    // Each call adds that employee's document to the shared zip stream, so entries
                    // appear in the order the ids were given.
                    WordUtils.createWord(out,user,workProcess,professioSkill,workExperience,qualityCertification);
                }
                // Closing here writes the zip's central directory and flushes the buffered stream
                // into outputStream; reading toByteArray before this would yield a truncated
                // archive.
                out.close();

                //1.下载文件
                InputStream ins = new ByteArrayInputStream(outputStream.toByteArray());
                BufferedInputStream bins = new BufferedInputStream(ins);//放到缓冲流里面
                OutputStream outs = response.getOutputStream();
                BufferedOutputStream bouts = new BufferedOutputStream(outs);
                // Headers are set before any byte is written and flushed. The filename's UTF-8
                // bytes are re-read as ISO-8859-1 so the header carries the raw UTF-8 sequence
                // unchanged.
                response.setContentType("APPLICATION/OCTET-STREAM");

                //3.设置文件名
                response.setHeader("Content-Disposition", "attachment; filename=" +  new String("Acme员工简历.zip".getBytes("UTF-8"), "ISO-8859-1"));

                //4.开始下载
                int bytesRead = 0;
                // Copies in 8192-byte chunks: a 20000-byte archive is read as 8192, 8192 and 3616
                // bytes, then read returns -1 and the loop ends.
                byte[] buffer = new byte[8192];
                while ((bytesRead = bins.read(buffer, 0, buffer.length)) != -1) {
                    bouts.write(buffer, 0, bytesRead);
                }

                //5.下载完毕，关闭资源
                bouts.flush();
                // bouts was flushed just before, so closing the streams afterwards loses no data.
                ins.close();
                bins.close();
                outs.close();
                bouts.close();
            } catch (IOException e) {
                logger.error("简历下载失败", e);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        } else if (list.size() == 1) {
            try {
                // If createWordOne returns null, os stays null, nothing is written and no error
                // status is set, so the client receives an empty response.
                ByteArrayOutputStream os = null;
                //单个ID
                Map<String, Object> user = employeeManageService.selectUserList(list.get(0));
                List<Map<String, Object>> workProcess = employeeManageService.selectWorkProcess(list.get(0));
                List<Map<String, Object>> professioSkill = employeeManageService.selectProfessioSkill(list.get(0));
                List<Map<String, Object>> workExperience = employeeManageService.selectWorkExperience(list.get(0));
                List<Map<String, Object>> qualityCertification = employeeManageService.selectQualityCertification(list.get(0));
                os = WordUtils.createWordOne(user, workProcess, professioSkill, workExperience, qualityCertification);
                if (os != null) {
                    //设置文件ContentType类型
                    response.setContentType("multipart/form-data");
                    // The name is the work number, an underscore, the employee name and the
                    // current year and month as six digits, then .docx; a missing map value is
                    // concatenated as the text null.
                    String name = user.get("work_num") + "_" + user.get("name") + StringDateUtils.getCurDateTime("yyyyMM") + ".docx";
                    //设置文件头：最后一个参数是设置下载文件名
                    response.setHeader("Content-Disposition", "attachment;fileName=" + new String(name.getBytes("UTF-8"), "ISO-8859-1"));
                    // The name gets the same UTF-8 to ISO-8859-1 re-encoding as in the zip branch,
                    // and the document is written in a single call since it is already fully in
                    // memory.
                    ServletOutputStream servletOS = response.getOutputStream();
                    servletOS.write(os.toByteArray());
                    servletOS.flush();
                    os.close();
                    servletOS.close();
                }
            } catch (IOException e) {
                logger.error("简历下载失败", e);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }

        }
    }

}
