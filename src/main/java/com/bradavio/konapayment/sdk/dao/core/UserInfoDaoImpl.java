package com.bradavio.konapayment.sdk.dao.core;

public class UserInfoDaoImpl {
}
