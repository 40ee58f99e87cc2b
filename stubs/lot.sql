create table if not exists t_bd_lot (fid bigint, fcurrentorgid bigint);
create table if not exists t_bd_lotmovetrack (fid bigint, flotid bigint, fmovedirect char(1), fsrcbizorgid bigint);
