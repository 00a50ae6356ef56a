INSERT IGNORE INTO t_role (role_id, role_code, role_name) VALUES
  (1, 'YG', '员工'), (2, 'YWGLY', '业务管理员'), (3, 'XTGLY', '系统管理员');

INSERT IGNORE INTO t_file_type (ft_id, ht_code, ht_desc, ht_index) VALUES
  (1, 'aptitude', '资质文档', 'aptitude'),
  (2, 'bid', '投标文档', 'bid'),
  (3, 'callbid', '澄清文档', 'callbid'),
  (4, 'contract', '合同文档', 'contract'),
  (5, 'project', '项目工程量文档', 'project'),
  (6, 'sale', '销售资料文档', 'sale'),
  (7, 'technology', '技术资料文档', 'technology');

INSERT IGNORE INTO t_role_file_type (role_id, ft_id) VALUES
  (1, 1), (1, 2), (1, 3), (1, 4), (1, 5), (1, 6), (1, 7);

INSERT IGNORE INTO t_user_apart_list (bm_id, bm_name) VALUES
  (1, '研发部'), (2, '市场部'), (3, '综合管理部');

INSERT IGNORE INTO t_project_type (pt_id, pt_code, pt_name) VALUES
  (1, 'software', '软件开发'), (2, 'integration', '系统集成'), (3, 'operation', '运维服务');

INSERT IGNORE INTO t_user_project_role_list (xmjs_id, xmjs_name) VALUES
  (1, '项目经理'), (2, '开发工程师'), (3, '测试工程师');

INSERT IGNORE INTO t_user_professio_skill_list (jn_id, skill_name) VALUES
  (1, 'Java'), (2, '数据库'), (3, '前端开发');

INSERT IGNORE INTO t_user_professio_skill_know (sx_id, know_name) VALUES
  (1, '了解'), (2, '熟悉'), (3, '精通');

INSERT IGNORE INTO t_user_qualification_type (uqt_id, uqt_name) VALUES
  (1, '职称'), (2, '资格认证');

INSERT IGNORE INTO t_user_qualification_list (zz_id, uqt_id, zz_name) VALUES
  (1, 1, '工程师'), (2, 1, '高级工程师'), (3, 2, 'PMP'), (4, 2, '系统架构设计师');

INSERT IGNORE INTO t_user (user_id, work_num, name, phone, bm_id) VALUES
  (1, 'admin', '管理员', '13800000000', 3);

INSERT IGNORE INTO t_user_role_rel (user_id, role_id) VALUES (1, 2);
