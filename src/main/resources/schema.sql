CREATE TABLE IF NOT EXISTS cas_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    username VARCHAR(64),
    password VARCHAR(128),
    mobile VARCHAR(32),
    status INT DEFAULT 1,
    office_id INT
);

CREATE TABLE IF NOT EXISTS career_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    district_id INT
);

CREATE TABLE IF NOT EXISTS org (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    verified INT DEFAULT 0,
    creator VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dj_stucourse (
    sc_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    course_id BIGINT,
    mem_id BIGINT,
    sc_status TINYINT,
    sc_applytime TIMESTAMP,
    sc_applyip VARCHAR(64),
    sc_lasttime TIMESTAMP,
    sc_lastip VARCHAR(64),
    sc_org BIGINT,
    sc_totaltime REAL,
    sc_times INT,
    exam_status INT,
    exam_times BIGINT,
    begin_date TIMESTAMP,
    buy_type INT,
    delete_status INT,
    domain INT
);

CREATE TABLE IF NOT EXISTS dj_stucw (
    stucw_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mem_id BIGINT,
    cw_id BIGINT,
    stucw_starttime TIMESTAMP,
    stucw_endtime TIMESTAMP,
    stucw_totaltime REAL,
    stucw_status INT,
    stucw_times INT,
    stucourse_id BIGINT,
    course_id BIGINT,
    begin_date TIMESTAMP
);

CREATE TABLE IF NOT EXISTS dj_stucwtime (
    stucwtime_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mem_id BIGINT,
    cw_id BIGINT,
    stucwtime_starttime TIMESTAMP,
    stucwtime_endtime TIMESTAMP,
    stucwtime_totaltime REAL,
    stucwtime_status INT,
    stucourse_id BIGINT,
    course_id BIGINT
);

CREATE TABLE IF NOT EXISTS dj_stucwday (
    stucw_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mem_id BIGINT,
    stucourse_id BIGINT,
    stucw_day INT,
    stucw_month INT,
    stucw_date DATE,
    stucw_totaltime REAL,
    course_id BIGINT,
    sc_org BIGINT,
    domain INT
);
