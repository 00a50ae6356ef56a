/*
 * Serves HTTP endpoints for a user's resume: basic info, work process entries, project work
 * experience, professional skills and qualification certificates, plus shared lookup lists and a
 * full-text resume search in Elasticsearch. Read endpoints take an optional userId and fall back
 * to the id from getUserId on the request when it is blank. Write endpoints never trust a
 * submitted user id; they set it from getUserId before calling a service, and deletes pass it
 * alongside the record id. Most writes follow one pattern: stamp a date, call the service, and
 * turn a positive row count into success or else into failure code "40003".
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;

import com.fenvatix.search.entity.TUserBaseinfo;
import com.fenvatix.search.entity.TUserProfessioSkill;
import com.fenvatix.search.entity.TUserProfessioSkillKnow;
import com.fenvatix.search.entity.TUserProfessioSkillList;
import com.fenvatix.search.entity.TUserProjectRoleList;
import com.fenvatix.search.entity.TUserQualificationList;
import com.fenvatix.search.entity.TUserQualificationType;
import com.fenvatix.search.entity.TUserQualityCertification;
import com.fenvatix.search.entity.TUserWorkExperience;
import com.fenvatix.search.entity.TUserWorkProcess;
import com.fenvatix.search.service.ResumeService;
import com.fenvatix.search.service.TUserProfessioSkillService;
import com.fenvatix.search.service.TUserWorkExperienceService;
import com.fenvatix.search.service.TUserWorkProcessService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;
import com.fenvatix.search.util.StringDateUtils;
import com.fenvatix.search.vo.QualityInfoVO;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@RestController
public class ResumeController extends PagableQueryController {


    @Autowired
    ResumeService resumeService;

    @Autowired
    TUserWorkProcessService tUserWorkProcessService;

    @Autowired
    TUserWorkExperienceService tUserWorkExperienceService;

    @Autowired
    TUserProfessioSkillService tUserProfessioSkillService;

    @Autowired
    private ElasticsearchConfig elasticsearchConfig;




    /**
     * 查询员工基本信息
     */
    @PostMapping("/user/selectUserbaseInfo")
    public EagleFaceResponse selectUserbaseInfo(HttpServletRequest request,String userId){
        // A null or blank userId, after nullToString, falls back to the caller's own id. A
        // non-numeric value makes Long.parseLong throw NumberFormatException, which is not caught
        // here.
        Long userid=null;
        if(StringUtils.isNotBlank(StringDateUtils.nullToString(userId))){
            userid=Long.parseLong(userId);
        }else{
            userid=Long.parseLong(getUserId(request));
        }
        TUserBaseinfo baseInfo=resumeService.selectFromUserid(userid);
        return  success(baseInfo);
    }


    /**
     * 修改基本信息
     */
    @PostMapping("/user/modfilyUserbaseInfo")
    public EagleFaceResponse modfilyUserbaseInfo(HttpServletRequest request,TUserBaseinfo baseInfo){
        // The form's user id is replaced with the caller's, so a user can only save their own
        // basic info.
        Long userId=Long.parseLong(getUserId(request));
        baseInfo.setUserId(userId);
        // The existing record is looked up first to choose between updating and inserting, so each
        // user keeps at most the one row this lookup returns.
        TUserBaseinfo baseinfoList = resumeService.selectFromUserid(userId);
        Date date=new Date();
        int result=0;
        // On a first save there is no row, so the record is inserted with createTime. On later
        // saves, the found row's ubId is copied in so the update hits that row, stamped with
        // modifyTime.
        if (baseinfoList !=null){
            baseInfo.setModifyTime(date);
            baseInfo.setUbId(baseinfoList.getUbId());
            result = resumeService.updateByPrimaryKeySelective(baseInfo);
        }else {
            baseInfo.setCreateTime(date);
            result = resumeService.insertSelective(baseInfo);
        }
        if(result>0){
            return success("修改成功","");
        }
        return fail("40003","修改失败");
    }

    /**
     * 查询工作流程
     */
    @PostMapping("/user/getWorkProcess")
    public EagleFaceResponse getWorkProcess(HttpServletRequest request,String userId){
        Long userid=null;
        if(StringUtils.isNotBlank(StringDateUtils.nullToString(userId))){
            userid=Long.parseLong(userId);
        }else{
            userid=Long.parseLong(getUserId(request));
        }
        List<TUserWorkProcess> workProcess=tUserWorkProcessService.getWorkProcess(userid);
        return  success(workProcess);
    }

    /**
     * 修改工作流程
     */
    @PostMapping("/user/modfilyWorkProcess")
    public EagleFaceResponse modfilyWorkProcess(HttpServletRequest request,TUserWorkProcess tUserWorkProcess){
        //只修改本人的记录
        tUserWorkProcess.setUserId(Long.parseLong(getUserId(request)));
        Date date=new Date();
        tUserWorkProcess.setModifyTime(date);
        // The record to change is picked by the primary key from the form; a result of 0, for
        // example when no row matches, is reported as failure.
        int result=tUserWorkProcessService.updateByPrimaryKeySelective(tUserWorkProcess);
        if(result>0){
            return success("修改成功","");
        }
        return fail("40003","修改失败");
    }

    /**
     * 添加工作流程
     */
    @PostMapping("/user/addWorkProcess")
    public EagleFaceResponse addWorkProcess(HttpServletRequest request, TUserWorkProcess tUserWorkProcess, HttpSession session){
        // The caller's id always replaces any user id in the form, so new entries are filed under
        // the requesting user.
        Long userId=Long.parseLong(getUserId(request));
        tUserWorkProcess.setUserId(userId);
        Date date=new Date();
        tUserWorkProcess.setCreateTime(date);
        int result=tUserWorkProcessService.insertSelective(tUserWorkProcess);
        if(result>0){
            return success("新增成功","");
        }
        return fail("40003","新增失败");
    }

    /**
     * 删除工作流程
     */
    @PostMapping("/user/delWorkProcess")
    public EagleFaceResponse delWorkProcess(HttpServletRequest request){
        // uwpId must be present and numeric; Long.parseLong(null) or a bad value throws
        // NumberFormatException, which is not caught here.
        long uwpId= Long.parseLong(request.getParameter("uwpId"));
        // The caller's id is passed with the record id, so the service can limit the delete to the
        // caller's own entries.
        int result=tUserWorkProcessService.deleteByPrimaryKey(uwpId,Long.parseLong(getUserId(request)));
        if(result>0){
            return success("删除成功","");
        }
        return fail("40003","删除失败");
    }

    /**
     * 查询项目工作经历
     */
    @PostMapping("/user/getWorkExperience")
    public EagleFaceResponse getWorkExperience(HttpServletRequest request,String userId){
        // The same blank-or-own-id fallback as the other read endpoints, so another user's
        // experience is returned only when userId is given.
        Long userid=null;
        if(StringUtils.isNotBlank(StringDateUtils.nullToString(userId))){
            userid=Long.parseLong(userId);
        }else{
            userid=Long.parseLong(getUserId(request));
        }
        List<Map<String ,Object>> workExperience=tUserWorkExperienceService.getWorkExperience(userid);
        return  success(workExperience);
    }

    /**
     * 修改项目工作经历
     */
    @PostMapping("/user/modfilyWorkExperience")
    public EagleFaceResponse modfilyWorkExperience(HttpServletRequest request,TUserWorkExperience tUserWorkExperience){
        //只修改本人的记录
        tUserWorkExperience.setUserId(Long.parseLong(getUserId(request)));
        Date date=new Date();
        tUserWorkExperience.setModifyTime(date);
        // As with the work process update, the primary key comes from the form while the user id
        // is forced to the caller's.
        int result=tUserWorkExperienceService.updateByPrimaryKeySelective(tUserWorkExperience);
        if(result>0){
            return success("修改成功","");
        }
        return fail("40003","修改失败");
    }

    /**
     * 添加项目工作经历
     */
    @PostMapping("/user/addWorkExperience")
    public EagleFaceResponse addWorkExperience(TUserWorkExperience tUserWorkExperience, HttpServletRequest request){
        Long userId=Long.parseLong(getUserId(request));
        tUserWorkExperience.setUserId(userId);
        Date date=new Date();
        tUserWorkExperience.setCreateTime(date);
        // The insert gets only createTime; modifyTime is left as submitted until an update sets
        // it.
        int result=tUserWorkExperienceService.insertSelective(tUserWorkExperience);
        if(result>0){
            return success("新增成功","");
        }
        return fail("40003","新增失败");
    }

    /**
     * 删除项目工作经历
     */
    @PostMapping("/user/delWorkExperience")
    public EagleFaceResponse delWorkExperience(HttpServletRequest request){
        // uweId must be a numeric request parameter, or parsing throws before the service is
        // called.
        long uweId= Long.parseLong(request.getParameter("uweId"));
        int result=tUserWorkExperienceService.deleteByPrimaryKey(uweId,Long.parseLong(getUserId(request)));
        if(result>0){
            return success("删除成功","");
        }
        return fail("40003","删除失败");
    }

    /**
     * 查询专业技能
     */
    @PostMapping("/user/getTUserProfessioSkill")
    public EagleFaceResponse getTUserProfessioSkill(HttpServletRequest request,String userId){
        Long userid=null;
        if(StringUtils.isNotBlank(StringDateUtils.nullToString(userId))){
            userid=Long.parseLong(userId);
        }else{
            userid=Long.parseLong(getUserId(request));
        }
        // The service returns maps rather than entities, so the field names in the response are
        // whatever the service puts in those maps.
        List<Map<String ,Object>> professioSkill=tUserProfessioSkillService.getTUserProfessioSkill(userid);
        return  success(professioSkill);
    }

    /**
     * 修改专业技能
     */
    @PostMapping("/user/modfilyTUserProfessioSkill")
    public EagleFaceResponse modfilyTUserProfessioSkill(HttpServletRequest request,TUserProfessioSkill tUserProfessioSkill){
        //只修改本人的记录
        tUserProfessioSkill.setUserId(Long.parseLong(getUserId(request)));
        Date date=new Date();
        tUserProfessioSkill.setModifyTime(date);
        // A zero count, for example when the key in the form matches no row, turns into failure
        // "40003".
        int result=tUserProfessioSkillService.updateByPrimaryKeySelective(tUserProfessioSkill);
        if(result>0){
            return success("修改成功","");
        }
        return fail("40003","修改失败");
    }

    /**
     * 添加专业技能
     */
    @PostMapping("/user/addTUserProfessioSkill")
    public EagleFaceResponse addTUserProfessioSkill(TUserProfessioSkill tUserProfessioSkill,HttpServletRequest request){
        Long userId=Long.parseLong(getUserId(request));
        tUserProfessioSkill.setUserId(userId);
        Date date=new Date();
        tUserProfessioSkill.setCreateTime(date);
        int result=tUserProfessioSkillService.insertSelective(tUserProfessioSkill);
        if(result>0){
            return success("新增成功","");
        }
        return fail("40003","新增失败");
    }

    /**
     * 删除专业技能
     */
    @PostMapping("/user/delTUserProfessioSkill")
    public EagleFaceResponse delTUserProfessioSkill(HttpServletRequest request){
        // upsId is parsed the same strict way as the other delete ids, and the caller's id is
        // passed along with it.
        long upsId= Long.parseLong(request.getParameter("upsId"));
        int result=tUserProfessioSkillService.deleteByPrimaryKey(upsId,Long.parseLong(getUserId(request)));
        if(result>0){
            return success("删除成功","");
        }
        return fail("40003","删除失败");
    }

    /**
     * 查询专业技能列表
     */
    @PostMapping("/user/getTUserProfessioSkillList")
    public EagleFaceResponse getTUserProfessioSkillList(){
        // Lookup lists such as this one take no user input and return the same data to every
        // caller.
        List<TUserProfessioSkillList> skillList=tUserProfessioSkillService.getTUserProfessioSkillList();
        return  success(skillList);
    }

    /**
     * 查询专业知识和能力
     */
    @PostMapping("/user/getTUserProfessioSkillKnow")
    public EagleFaceResponse getTUserProfessioSkillKnow(){
        List<TUserProfessioSkillKnow> skillKnow=tUserProfessioSkillService.getTUserProfessioSkillKnow();
        return  success(skillKnow);
    }

    /**
     * 查询项目角色列表
     */
    @PostMapping("/user/getTUserProjectRoleList")
    public EagleFaceResponse getTUserProjectRoleList(){
        List<TUserProjectRoleList> projectRoleList=tUserProfessioSkillService.getTUserProjectRoleList();
        return  success(projectRoleList);
    }

    /**
     * 查询个人资质类型列表
     */
    @PostMapping("/user/getTUserQualificationType")
    public EagleFaceResponse getTUserQualificationType(){
        List<TUserQualificationType> qualificationTypes=tUserProfessioSkillService.getTUserQualificationType();
        return  success(qualificationTypes);
    }

    /**
     * 查询个人资质列表
     */
    @PostMapping("/user/getTUserQualificationList")
    public EagleFaceResponse getTUserQualificationList(HttpServletRequest request){
        // uqtId is passed on as the raw string and is null when the parameter is absent.
        String uqtId= request.getParameter("uqtId");
        List<TUserQualificationList> qualificationList=tUserProfessioSkillService.getTUserQualificationList(uqtId);
        return  success(qualificationList);
    }

    /**
     * 查询个人资质
     */
    @PostMapping("/user/getQualification")
    public EagleFaceResponse getQualification(HttpServletRequest request,String userId){
        Long userid=null;
        if(StringUtils.isNotBlank(StringDateUtils.nullToString(userId))){
            userid=Long.parseLong(userId);
        }else{
            userid=Long.parseLong(getUserId(request));
        }
        // Certificates are returned as QualityInfoVO views rather than stored entities.
        List<QualityInfoVO> qualification=tUserProfessioSkillService.getQualification(userid);
        return success(qualification);
    }

    /**
     * 保存个人资质
     */
    @PostMapping("/user/saveQualification")
    public EagleFaceResponse saveQualification(HttpServletRequest request, TUserQualityCertification tUserQualityCertification){
        Long userId=Long.parseLong(getUserId(request));
        tUserQualityCertification.setUserId(userId);
        Date date=new Date();
        try {
            // Files are read only from a multipart request; a plain form post saves the
            // certificate fields without file content.
            if(request instanceof MultipartHttpServletRequest){
                MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
                //遍历所有上传的文件，非空文件的内容和文件名存入证书信息
                Map<String, MultipartFile> fileMap = multipartRequest.getFileMap();
                // When several non-empty files are uploaded, each one overwrites the previous, so
                // only the file read last is kept.
                for(String key:fileMap.keySet()){
                    MultipartFile multipartFile = fileMap.get(key);
                    //判断接收到的file是否为空
                    if(!multipartFile.isEmpty()){
                        tUserQualityCertification.setCertificateFile(multipartFile.getBytes());
                        // The uploaded file's original name is stored in byzd2 alongside its
                        // bytes.
                        tUserQualityCertification.setByzd2(multipartFile.getOriginalFilename());
                    }
                }
            }
            // A submitted uqcId means update with modifyTime, and none means insert with
            // createTime. The service's row count is not checked, so success is returned whenever
            // no IOException occurs.
            if (tUserQualityCertification.getUqcId()!=null){
                tUserQualityCertification.setModifyTime(date);
                tUserProfessioSkillService.updateByPrimaryKeySelective(tUserQualityCertification);
            }else{
                tUserQualityCertification.setCreateTime(date);
                tUserProfessioSkillService.insertSelective(tUserQualityCertification);
            }
        }catch (IOException e){
            // Only an IOException from reading an upload reaches here, and it is printed to
            // standard error rather than to a logger.
            e.printStackTrace();
            return fail("40003","保存失败");
        }
        return success();
    }

    /**
     * 删除个人资质
     */
    @PostMapping("/user/delTUserQualification")
    public EagleFaceResponse delTUserQualification(HttpServletRequest request){
        String uqcId= request.getParameter("uqcId");
        // Any exception, including a NumberFormatException from parsing the caller's id, becomes
        // failure "40003" without detail.
        try {
            tUserProfessioSkillService.delTUserQualification(uqcId,Long.parseLong(getUserId(request)));
            return success("删除成功");
        }catch (Exception e){
            return fail("40003","请求失败");
        }
    }


    /*
    *按内容检索简历
     */
    @PostMapping("/user/selectResume")
    public EagleFaceResponse selectResume(String content,String bm,String offset,String limit){
        ElasticsearchClientUtils es=null;
        try {
            // A new client is made for each search and always disconnected in the finally block.
            es=new ElasticsearchClientUtils(elasticsearchConfig.getIp(),elasticsearchConfig.getPost(),elasticsearchConfig.getClustername());
            // content passes through nullToString while bm goes through unchanged. offset and
            // limit must be numeric strings, since a NumberFormatException from parseInt is not
            // caught, though the finally block still disconnects.
            Map<String,Object> map=es.matchResume("resume","resume",bm,StringDateUtils.nullToString(content),Integer.parseInt(offset),Integer.parseInt(limit));
            return success(map);
        } catch (UnknownHostException e) {
            return fail("10000", "服务器连接错误!");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }



}
