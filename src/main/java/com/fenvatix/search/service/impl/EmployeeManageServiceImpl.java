/*
 * Reads and writes employee and resume data through seven mappers, one per table, all set once by
 * the constructor. Most methods make a single mapper call and return its result unchanged. The
 * paged queries set the mapper's list as the rows of the caller's page and return that page.
 * selectResumeList is the one method with logic of its own: it loads every base-info row and every
 * row of four detail tables, then attaches to each base-info row the detail rows that share its
 * user_id, grouped under one key per table.
 */
package com.fenvatix.search.service.impl;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.dao.TUserApartListMapper;
import com.fenvatix.search.dao.TUserBaseinfoMapper;
import com.fenvatix.search.dao.TUserProfessioSkillMapper;
import com.fenvatix.search.dao.TUserQualityCertificationMapper;
import com.fenvatix.search.dao.TUserWorkExperienceMapper;
import com.fenvatix.search.dao.TUserWorkProcessMapper;
import com.fenvatix.search.dao.UserDao;
import com.fenvatix.search.entity.TUserApartList;
import com.fenvatix.search.entity.TUserBaseinfo;
import com.fenvatix.search.entity.User;
import com.fenvatix.search.service.EmployeeManageService;
import com.fenvatix.search.util.StringDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmployeeManageServiceImpl implements EmployeeManageService {

    private final UserDao userDao;
    private final TUserBaseinfoMapper tUserBaseinfoMapper;
    private final TUserWorkProcessMapper tUserWorkProcessMapper;
    private final TUserProfessioSkillMapper tUserProfessioSkillMapper;
    private final TUserWorkExperienceMapper tUserWorkExperienceMapper;
    private final TUserQualityCertificationMapper tUserQualityCertificationMapper;
    private final TUserApartListMapper tUserApartListMapper;

    @Autowired
    public EmployeeManageServiceImpl(UserDao userDao, TUserBaseinfoMapper tUserBaseinfoMapper, TUserWorkProcessMapper tUserWorkProcessMapper, TUserProfessioSkillMapper tUserProfessioSkillMapper, TUserWorkExperienceMapper tUserWorkExperienceMapper, TUserQualityCertificationMapper tUserQualityCertificationMapper, TUserApartListMapper tUserApartListMapper) {
        this.userDao = userDao;
        this.tUserBaseinfoMapper = tUserBaseinfoMapper;
        this.tUserWorkProcessMapper = tUserWorkProcessMapper;
        this.tUserProfessioSkillMapper = tUserProfessioSkillMapper;
        this.tUserWorkExperienceMapper = tUserWorkExperienceMapper;
        this.tUserQualityCertificationMapper = tUserQualityCertificationMapper;
        this.tUserApartListMapper = tUserApartListMapper;
    }

    @Override
    public List<Map<String,Object>> selectEmployeeList(){
        return userDao.selectList();
    }

    @Override
    public List<Map<String,Object>> selectResumeList(){
        List<Map<String, Object>> work_process = new ArrayList<>();
        List<Map<String, Object>> professio_skill = new ArrayList<>();
        List<Map<String, Object>> work_experience = new ArrayList<>();
        List<Map<String, Object>> quality_certification = new ArrayList<>();
        // Each table is read in full once, before any matching. The method therefore makes five
        // mapper calls whatever the number of users, and all the matching below happens in memory.
        List<Map<String,Object>> tUserBaseinfo = tUserBaseinfoMapper.selectList();
        List<Map<String,Object>> tUserWorkProcess = tUserWorkProcessMapper.selectList();
        List<Map<String,Object>> tUserProfessioSkill = tUserProfessioSkillMapper.selectList();
        List<Map<String,Object>> tUserWorkExperience = tUserWorkExperienceMapper.selectList();
        List<Map<String,Object>> tUserQualityCertification = tUserQualityCertificationMapper.selectList();
        Map<String, Object> newMap = new HashedMap();
        //将基本信息、工作经历、专业技能、项目经验、资质认证放入同一map中
        for(Map<String,Object> map : tUserBaseinfo ){
            // Each base-info row gets fresh lists. Reusing them would pile one user's details into
            // the next user's lists and leave every row sharing the same list objects.
            work_process = new ArrayList<>();
            professio_skill = new ArrayList<>();
            work_experience = new ArrayList<>();
            quality_certification = new ArrayList<>();
            for(Map<String,Object> map1 : tUserWorkProcess){
                // A detail row belongs to this user when StringDateUtils.nullToString gives equal
                // values for both user_id entries. For a base row with user_id 7 and work-process
                // rows with user_id 7, 7 and 9, the list gets two entries, in the order the mapper
                // returned them.
                if(StringDateUtils.nullToString(map.get("user_id")).equals(StringDateUtils.nullToString(map1.get("user_id")))){
                    // A new map for each match keeps the entries separate. Putting every row into
                    // one shared map would leave each list entry pointing at the last row copied.
                    newMap = new HashedMap();
                    // Only these four columns are copied; every other column of the work-process
                    // row, user_id included, is left out of the result.
                    newMap.put("work_company",map1.get("work_company"));
                    newMap.put("start_time",map1.get("start_time"));
                    newMap.put("end_time",map1.get("end_time"));
                    newMap.put("work_post",map1.get("work_post"));
                    work_process.add(newMap);
                }
            }
            
            for(Map<String,Object> map1 : tUserProfessioSkill){
                if(StringDateUtils.nullToString(map.get("user_id")).equals(StringDateUtils.nullToString(map1.get("user_id")))){
                    newMap = new HashedMap();
                    // Skill, project and certificate entries below are built the same way, each
                    // copying only its own listed columns.
                    newMap.put("skill_name",map1.get("skill_name"));
                    newMap.put("skill_time",map1.get("skill_time"));
                    newMap.put("jn_id",map1.get("jn_id"));
                    newMap.put("sx_id",map1.get("sx_id"));
                    newMap.put("know_name",map1.get("know_name"));
                    professio_skill.add(newMap);
                }
            }
            
            for(Map<String,Object> map1 : tUserWorkExperience){
                if(StringDateUtils.nullToString(map.get("user_id")).equals(StringDateUtils.nullToString(map1.get("user_id")))){
                    newMap = new HashedMap();
                    newMap.put("work_name",map1.get("work_name"));
                    newMap.put("start_time",map1.get("start_time"));
                    newMap.put("end_time",map1.get("end_time"));
                    newMap.put("xmjs_id",map1.get("xmjs_id"));
                    newMap.put("xmjs_name",map1.get("xmjs_name"));
                    newMap.put("work_desc",map1.get("work_desc"));
                    newMap.put("my_work",map1.get("my_work"));
                    work_experience.add(newMap);
                }
            }
            
            for(Map<String,Object> map1 : tUserQualityCertification){
                if(StringDateUtils.nullToString(map.get("user_id")).equals(StringDateUtils.nullToString(map1.get("user_id")))){
                    newMap = new HashedMap();
                    newMap.put("zz_id",map1.get("zz_id"));
                    newMap.put("zz_name",map1.get("zz_name"));
                    newMap.put("get_time",map1.get("get_time"));
                    quality_certification.add(newMap);
                }
            }
            
            // The lists are written into the base-info maps themselves, so the list returned is
            // the one the mapper gave, with four extra keys on each row. A user with no details
            // gets empty lists under these keys, not missing keys.
            map.put("work_process",work_process);
            map.put("professio_skill",professio_skill);
            map.put("work_experience",work_experience);
            map.put("quality_certification",quality_certification);
        }
        
        // When the base-info list is empty, the loop never runs and that empty list is returned as
        // it was.
        return tUserBaseinfo;
    }

    // 查询所有Aparts
    @Override
    public List<TUserApartList> selectTUserApartList(){
        return tUserApartListMapper.selectList();
    }

    @Override
    public Map<String, Object> selectUserList(Long userId){
        // Returns one user's base info as a single map, while the four methods below return one
        // map per detail row. Together they give, for a single user, the parts that
        // selectResumeList joins for everyone.
        return tUserBaseinfoMapper.selectByUserid(userId);
    }

    @Override
    public List<Map<String,Object>> selectWorkProcess(Long userId){
        return tUserWorkProcessMapper.selectByUserid(userId);
    }
    
    @Override
    public List<Map<String,Object>> selectProfessioSkill(Long userId){
        return tUserProfessioSkillMapper.selectByUserid(userId);
    }

    @Override
    public List<Map<String,Object>> selectWorkExperience(Long userId){
        return tUserWorkExperienceMapper.selectByUserid(userId);
    }

    @Override
    public List<Map<String,Object>> selectQualityCertification(Long userId){
        return tUserQualityCertificationMapper.selectByUserid(userId);
    }

    @Override
    public Page<User> queryEmployeeByPage(Page<User> page){
        // Passes the caller's page to the mapper, sets the returned list as its rows and returns
        // that same page object.
        page.setRows(userDao.selectByPage(page));
        return page;
    }

    @Override
    public Page<TUserBaseinfo> queryResumeByPage(Page<TUserBaseinfo> page){
        page.setRows(tUserBaseinfoMapper.queryByPage(page));
        return page;
    }

    @Override
    public int addEmployee(User user) {
        // The add and update methods call the mapper's selective methods directly and pass back
        // its int result without checks of their own.
        return userDao.insertSelective(user);
    }

    @Override
    public int updateEmployee(User user) {
        return userDao.updateByPrimaryKeySelective(user);
    }

    @Override
    public User selectByWorkNum(String workNum){
        return userDao.selectByWorkNum(workNum);
    }
}
