CREATE TABLE IF NOT EXISTS t_user (
  user_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  work_num VARCHAR(32),
  name VARCHAR(64),
  phone VARCHAR(20),
  openid VARCHAR(64),
  password VARCHAR(64),
  bm_id BIGINT,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_role (
  role_id BIGINT PRIMARY KEY,
  role_code VARCHAR(20),
  role_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_role_rel (
  user_id BIGINT,
  role_id BIGINT,
  PRIMARY KEY (user_id, role_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_file_type (
  ft_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  ht_code VARCHAR(64),
  ht_desc VARCHAR(64),
  ht_index VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_role_file_type (
  role_id BIGINT,
  ft_id BIGINT,
  PRIMARY KEY (role_id, ft_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_file (
  tf_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  ft_id BIGINT,
  tf_url VARCHAR(512),
  tf_title VARCHAR(255),
  tf_desc VARCHAR(512),
  upload_time DATETIME,
  create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_feedback (
  fb_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  content TEXT,
  upload_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_project_type (
  pt_id BIGINT PRIMARY KEY,
  pt_code VARCHAR(32),
  pt_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_project_case (
  pro_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  pro_num VARCHAR(64),
  pro_name VARCHAR(255),
  pt_id BIGINT,
  client_name VARCHAR(255),
  cus_contact VARCHAR(255),
  start_time VARCHAR(32),
  end_time VARCHAR(32),
  pro_status VARCHAR(32),
  pro_content TEXT,
  pro_worth TEXT,
  cus_evaluate TEXT,
  awards TEXT,
  pm VARCHAR(64),
  pro_depart VARCHAR(64),
  pro_del_entity VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_apart_list (
  bm_id BIGINT PRIMARY KEY,
  bm_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_baseinfo (
  ub_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  school VARCHAR(128),
  school_time VARCHAR(32),
  education VARCHAR(32),
  post VARCHAR(64),
  my_desc TEXT,
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_work_process (
  uwp_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  work_company VARCHAR(128),
  start_time VARCHAR(32),
  end_time VARCHAR(32),
  work_post VARCHAR(64),
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_project_role_list (
  xmjs_id BIGINT PRIMARY KEY,
  xmjs_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_work_experience (
  uwe_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  work_name VARCHAR(128),
  start_time VARCHAR(32),
  end_time VARCHAR(32),
  xmjs_id BIGINT,
  work_desc TEXT,
  my_work TEXT,
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_professio_skill_list (
  jn_id BIGINT PRIMARY KEY,
  skill_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_professio_skill_know (
  sx_id BIGINT PRIMARY KEY,
  know_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_professio_skill (
  ups_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  jn_id BIGINT,
  sx_id BIGINT,
  skill_time VARCHAR(32),
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_qualification_type (
  uqt_id BIGINT PRIMARY KEY,
  uqt_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_qualification_list (
  zz_id BIGINT PRIMARY KEY,
  uqt_id BIGINT,
  zz_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_user_quality_certification (
  uqc_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  zz_id BIGINT,
  get_time VARCHAR(32),
  certificate_file LONGBLOB,
  byzd2 VARCHAR(255),
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;
