/*
 * Keeps three stores in step for document files: the FTP server that holds the files, the
 * file-record table reached through FileManageService, and the Elasticsearch indices used for
 * search. Each handler opens its own FtpFiles session or ElasticsearchClientUtils client, uses it,
 * and disconnects it in a finally block or before returning. The TFileType rows tie the stores
 * together: htCode is the key matched against a folder segment, ftId is the type id stored on file
 * records, and htIndex is the type written into search documents. Initialization rebuilds the
 * records and indices from a full FTP listing, while upload, download, delete and the paged query
 * each act on individual files.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.service.FileManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.FtpFiles;
import com.fenvatix.search.util.StringDateUtils;
import com.fenvatix.search.vo.TFileVO;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * 文件控制类
 *
 */
@RestController
public class FileManageController extends PagableQueryController {

    private static final Logger logger = LoggerFactory.getLogger(FileManageController.class);

    private final FileManageService fileManageService;

    /**
     * Supplies the host, port and credentials passed to every FtpFiles login in this class.
     */
    @Autowired
    private FtpConfig ftpConfig;

    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    /**
     * 构造函数
     */
    @Autowired
    public FileManageController( FileManageService fileManageService) {

        this.fileManageService = fileManageService;
    }

    /**
     * 初始化文档数据：重建文件列表与索引
     */
    @PostMapping("/manage/initDate")
    public EagleFaceResponse initDate() {

        // A new FtpFiles for each request; List fills its tFiles and tElasticFileVOs fields, which
        // are read afterwards, so these results belong to this instance only.
        FtpFiles f = new FtpFiles( );

        try {
            // When login returns false without throwing, control skips to the login-failure
            // response at the end, and the finally block still disconnects.
            if ( f.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {

                List<TFileType> list = fileManageService.selectFileTypesList();
                // Both maps are keyed by htCode: map gives the type id and mapIndex gives the
                // index name that f.List attaches to each file it finds.
                Map<String,Object> map = new HashedMap( );
                Map<String,Object> mapIndex = new HashedMap();

                for (TFileType tFileType:list){

                    // A single type with a blank htCode or htIndex aborts before anything is
                    // deleted, so the table and indices keep their old contents.
                    if ( StringUtils.isBlank(tFileType.getHtCode())|| StringUtils.isBlank(tFileType.getHtIndex())){
                        return fail("10000","请先完成所有文档目录的配置！");
                    }
                    map.put( tFileType.getHtCode(),tFileType.getFtId() );
                    mapIndex.put(tFileType.getHtCode(),tFileType.getHtIndex());
                }

                // Walks the FTP tree from the root and collects a record and a search document for
                // each file.
                f.List( "/" ,map,mapIndex);

                List<TFile> tFileList = f.tFiles;

                // The table is replaced wholesale: every existing record is deleted, then the
                // freshly listed ones are inserted.
                fileManageService.deletList();
                fileManageService.insertList(tFileList);

                ElasticsearchClientUtils es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());
                boolean saved;
                try {
                    // Clears each name returned by getAllIndices, passing that name as the type as
                    // well.
                    for (String indexName:es.getAllIndices()) {

                        es.clearByType(indexName,indexName);
                    }

                    // Only the result of this save decides the response; by this point the table
                    // has already been rewritten.
                    saved = es.save(f.tElasticFileVOs);
                } finally {
                    // Closes the client even if clearing or saving throws.
                    es.disConnection();
                }

                if ( saved ) {

                    return success( "初始化成功！", "" );
                }
                return fail("10000","初始化失败！" );
            }

        } catch ( IOException e ) {

            // Covers IOException from the login or from the listing.
            return fail("10000","文件系统连接失败！" );
        } finally {
            f.disConnection();
        }
        return fail("10000","ftp文件服务器登陆失败！" );
    }

    /**
     * 上传文件
     */
    @PostMapping("/manage/uploadFiles")
    public EagleFaceResponse uploadFiles(HttpServletRequest request ) {

        // The target FTP folder; it is joined directly to the filename below, so it must end with
        // a separator, e.g. "/docs/" + "(yyyy-MM-dd HH:mm:ss)a.pdf".
        String path = request.getParameter( "path" );
        if (StringUtils.isBlank(path)){
            return fail("10000","路径或文件名不能为空！");
        }

        StringBuilder msg = new StringBuilder();
        boolean uploaded = true;
        ElasticsearchClientUtils es = null;

        try {
            // A request that is not multipart throws ClassCastException here, which the catch
            // below reports as "系统错误".
            MultipartHttpServletRequest multipartRequest = ( MultipartHttpServletRequest ) request;
            Map<String,MultipartFile> fileMap = multipartRequest.getFileMap();

            if ( fileMap.isEmpty() ) {

                msg.append( "未找到文件" );
                return fail( "10000", msg.toString() );

            }
            List<TFileType> tFileTypes = fileManageService.selectFileTypesList();
            Map<String,Object> map = new HashedMap( );
            Map<String,Object> mapIndex = new HashedMap();

            // Unlike initDate, types with a blank htCode or htIndex are not rejected here; they
            // simply go into the maps.
            for (TFileType tFileType : tFileTypes) {

                map.put(tFileType.getHtCode(),tFileType.getFtId());
                mapIndex.put(tFileType.getHtCode(),tFileType.getHtIndex());
            }

            FtpFiles f = null;

            // One search client serves the whole request, while each file gets its own FTP
            // session.
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());

            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            Map<String,Object> m = new HashedMap( );
            TFile tFile = new TFile();
            ArrayList<TFile> tFiles = new ArrayList<TFile>();

            String filename = "";
            String content = "";


            // For each non-empty file: log in, extract its text, build the record and search
            // document, then upload; both are queued only after the upload succeeds.
            for ( String key : fileMap.keySet() ) {

                MultipartFile multipartFile = fileMap.get( key );

                if ( !multipartFile.isEmpty() ) {

                    f = new FtpFiles( );

                    try {
                        if ( f.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {
                            // The timestamp prefix has one-second resolution, so the same name
                            // uploaded twice within a second produces the same FTP filename.
                            filename="("+StringDateUtils.getCurDateTime("yyyy-MM-dd HH:mm:ss")+")"+multipartFile.getOriginalFilename();
                            // Text extraction consumes one stream; the upload below calls
                            // getInputStream again to obtain a fresh one.
                            content = f.getInputContent(multipartFile.getInputStream(),filename);
                            tFile = new TFile();
                            tFile.setCreateTime(new Date());
                            tFile.setUploadTime(new Date());
                            // The type id is looked up by element 1 of what substring returns for
                            // path; when that key is not in map, ftId is null.
                            tFile.setFtId((Long) map.get(StringDateUtils.nullToString(com.fenvatix.search.util.StringUtils.substring(path,"/")[1])));
                            tFile.setTfUrl(path+filename);
                            tFile.setTfTitle(filename);
                            tFile.setTfDesc("");

                            m = new HashedMap();
                            m.put("content",content );
                            m.put("description","");
                            m.put("title",filename);
                            m.put("url",path+filename);
                            // This timestamp uses a different pattern from the filename prefix: a
                            // colon, not a space, separates date and time.
                            m.put("uploadtime",StringDateUtils.getCurDateTime("yyyy-MM-dd:HH:mm:ss"));
                            m.put("type",mapIndex.get(StringDateUtils.nullToString(com.fenvatix.search.util.StringUtils.substring(path,"/")[1])));
                            m.put("userId","");

                            if ( !f.uploadFile( path, filename, multipartFile.getInputStream() ) ) {

                                // A failed upload marks the whole request as failed, but the loop
                                // carries on with the remaining files.
                                uploaded = false;
                                continue;
                            }
                            list.add(m);
                            tFiles.add(tFile);
                        } else {
                            // A login failure skips this file and marks the request as failed.
                            uploaded = false;
                        }
                    } finally {
                        f.disConnection();
                    }

                }
            }

            // Successful uploads are stored even when some other file failed; the boolean returned
            // by es.save is not checked.
            fileManageService.insertList(tFiles);
            es.save(list);

            if ( uploaded ) {
                msg.append( "文件上传成功!" );
            } else {
                msg.append( "文件上传失败!" );
            }
        } catch ( Exception e ) {
            // Any exception, including from insertList or save, becomes a generic failure, and
            // files already uploaded stay on the FTP server.
            e.printStackTrace();
            msg.append( "系统错误" );
            uploaded = false;
        } finally {
            if ( es != null ) {
                es.disConnection();
            }
        }
        // success receives the StringBuilder itself, whereas fail receives its string.
        return uploaded ? success( msg ) : fail( "10000", msg.toString() );
    }

    /**
     * 多文件下载
     */
    @GetMapping("/manage/downloadFiles")
    public void downloadFiles( HttpServletRequest request, HttpServletResponse response ) {

        String urls = request.getParameter( "urls" );

        // urls is a JSON array of objects, each with "path" and "filename" entries.
        List<Map<String,Object>> mapList = JSON.parseObject( urls, new TypeReference<List<Map<String,Object>>>(){} );
        //只下载文档目录中的文件
        if ( !FtpFiles.inDocumentFolders( fileManageService.selectFileTypesList(), mapList ) ) {
            // When inDocumentFolders rejects the list, responds 403 with no body and opens no FTP
            // session.
            response.setStatus( HttpServletResponse.SC_FORBIDDEN );
            return;
        }
        // More than one entry is sent as a zip, exactly one as the raw file; an empty list writes
        // nothing and leaves the default status.
        if ( mapList.size() > 1 ) {

            FtpFiles ftpFiles = new FtpFiles( );
            try {
                //建立输出流， out将所有输出的内容放到该输出流中（每个请求在内存中单独打包）
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The whole archive is built in memory before any byte is sent.
                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(outputStream));
                String filename = "";
                String path = "";
                // If login fails, nothing is written and the status stays at its default.
                if ( ftpFiles.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {
                    for ( Map<String,Object> map : mapList ) {

                        filename = StringDateUtils.nullToString( map.get( "filename" ) );
                        path = StringDateUtils.nullToString( map.get( "path" ) );

                        ftpFiles.downloadFilesZip(out,path,filename);

                    }
                    // Closing the zip writes its central directory and flushes the buffer; reading
                    // outputStream before this would give a truncated archive.
                    out.close();

                    InputStream ins = new ByteArrayInputStream(outputStream.toByteArray());

                    BufferedInputStream bins = new BufferedInputStream(ins);

                    OutputStream outs = response.getOutputStream();

                    BufferedOutputStream bouts = new BufferedOutputStream(outs);

                    response.setContentType("APPLICATION/OCTET-STREAM");

                    //這裏設置一下讓瀏覽器彈出下載提示框，而不是直接在瀏覽器中打開
                    int dot = filename.lastIndexOf(".");
                    // The zip is named after the last entry with its extension cut off: a last
                    // file "report.pdf" gives "report.zip", and a name without a dot is kept
                    // whole.
                    if (dot >= 0) {
                        filename = filename.substring(0,dot);
                    }

                    // The UTF-8 bytes are reread as ISO-8859-1, so non-ASCII names travel through
                    // the header as raw UTF-8 bytes.
                    response.setHeader("Content-Disposition", "attachment; filename=" + new String((filename+".zip").getBytes("UTF-8"), "ISO-8859-1"));

                    // Copies the buffered archive to the response in chunks of 8192 bytes.
                    byte[] buffer = new byte[8192];
                    int bytesRead = 0;
                    while ((bytesRead = bins.read(buffer, 0, buffer.length)) != -1) {

                        bouts.write(buffer, 0, bytesRead);
                    }

                    //刷新此輸出流併強制寫出所有緩沖的輸出字節
                    bouts.flush();
                    //關閉流
                    ins.close();
                    bins.close();
                    outs.close();
                    bouts.close();
                }
            } catch ( IOException e ) {
                logger.error( "文件下载失败", e );
                // Once the response has been committed, the servlet container ignores this status
                // change.
                response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
            } finally {
                ftpFiles.disConnection();
            }
        } else if (mapList.size()==1){
            FtpFiles ftpFiles = new FtpFiles( );
            try {
                if ( ftpFiles.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {

                    ByteArrayOutputStream os = null;
                    String filename = StringDateUtils.nullToString( mapList.get(0).get( "filename" ) );
                    String path = StringDateUtils.nullToString( mapList.get(0).get( "path" ) );

                    // A blank filename or path writes nothing and leaves the default status.
                    if ( StringUtils.isNoneBlank( filename ) && StringUtils.isNotBlank( path ) ) {
                        // The whole file is buffered in memory; a null result is treated as not
                        // found.
                        os = ftpFiles.downloadFile( path, filename );
                        if ( os != null ) {
                            response.setContentType("multipart/form-data");
                            response.setHeader( "Content-Disposition", "attachment;fileName=" + new String( filename.getBytes( "UTF-8" ), "ISO-8859-1" ) );

                            ServletOutputStream servletOS = response.getOutputStream();
                            servletOS.write( os.toByteArray() );
                            servletOS.flush();
                            os.close();
                            servletOS.close();
                        } else {
                            response.setStatus( HttpServletResponse.SC_NOT_FOUND );
                        }
                    }
                }
            } catch ( IOException e ) {
                logger.error( "文件下载失败", e );
                response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
            } finally {
                ftpFiles.disConnection( );
            }
        }
    }

    /**
     * 查询条件
     * @param request
     * @return
     */
    @PostMapping("/manage/selecFileList")
    public EagleFaceResponse selecFileList(HttpServletRequest request){

        // getPage, inherited from PagableQueryController, builds the page from the request, and
        // the service fills it with results.
        Page<TFileVO> page = getPage(request);
        Page<TFileVO> fileVOPage = fileManageService.queryByPage(page);
        return success(fileVOPage);
    }

    /**
     * 文件目录
     * @return
     */
    @PostMapping("/manage/selecFtpList")
    public EagleFaceResponse selecFtpList(HttpServletRequest request ) {

        FtpFiles f = new FtpFiles( );
        try {
            if ( f.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {
                // catalogueList fills f.arFiles starting from the root, and that list becomes the
                // response data.
                f.catalogueList( "/" );
                return success(f.arFiles);
            }
        } catch ( IOException e ) {
            return fail("10000","文件服务器连接失败");
        } finally {
            f.disConnection();
        }
        // Reached when login returns false without throwing.
        return fail("10000","文件服务器连接失败");
    }
    /**
     * 删除功能
     * @return
     */

    @PostMapping("/manage/deleteFile")
    public EagleFaceResponse deleteFile(TFileVO tFileVO) {

        try {
            FtpFiles f = new FtpFiles( );
            // Element 2 of the split url is taken as the filename and element 1 as the folder; the
            // folder is wrapped in slashes to form the FTP path.
            String title = StringDateUtils.nullToString(com.fenvatix.search.util.StringUtils.substring(tFileVO.getUrl(),"/")[2]);
            String path = "/"+StringDateUtils.nullToString(com.fenvatix.search.util.StringUtils.substring(tFileVO.getUrl(),"/")[1])+"/";
            // The folder segment itself serves as the index name; it is not looked up in
            // TFileType.
            String index = StringDateUtils.nullToString(com.fenvatix.search.util.StringUtils.substring(tFileVO.getUrl(),"/")[1]);
            if ( f.login( ftpConfig.getIp(),ftpConfig.getPost(), ftpConfig.getUsername(), ftpConfig.getPassword() ) ) {
                // Deletion runs FTP, then index, then database, and stops at the first failure, so
                // earlier steps stay done.
                if ( !f.deleteFile(path,title)) {
                    // No finally block here, so each exit path after a successful login
                    // disconnects on its own.
                    f.disConnection();
                    return fail("10000","文件删除失败!");
                }
                f.disConnection();
            } else {
                return fail("10000","ftp文件服务器登陆失败！");
            }
            ElasticsearchClientUtils es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());
            Long esDelete;
            try {
                esDelete = es.deleteFile(index,title);
            } finally {
                es.disConnection();
            }
            // A count of zero means no search document matched the title.
            if (esDelete <= 0) {
                return fail("10000","索引删除失败!");
            }
            // deletFileById returns the number of affected rows.
            if (fileManageService.deletFileById(tFileVO.getTfId())>0) {
                return success("删除成功!", "");
            }
        } catch ( IOException e ) {
            return fail("10000","文件服务器连接失败");
        }
        // Reached when the database delete affected no rows, after the file and its index entry
        // have already been removed.
        return fail("10000","数据删除失败!");
    }
}
