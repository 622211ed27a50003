create table bankaccount (owner varchar(64) primary key, balance double not null);
create table stockinf (stockname varchar(64) primary key, price double not null);
create table stockholding (owner varchar(64) not null, stockname varchar(64) not null, quantity int not null, primary key (owner, stockname));
insert into bankaccount (owner, balance) values ('demoUserA', 10000);
insert into bankaccount (owner, balance) values ('demoUserB', 500);
insert into stockinf (stockname, price) values ('ACME', 25.5);
insert into stockinf (stockname, price) values ('GLOBEX', 80);
