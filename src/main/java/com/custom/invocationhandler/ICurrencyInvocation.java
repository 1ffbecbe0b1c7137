package com.custom.invocationhandler;

/*
 * 通用的业务模块
 * before 方法前置通知
 * after 方法后置通知
 * 
 */
public interface ICurrencyInvocation {
	
	/**
	 * args is null for no-argument methods.
	 */
	public Object before(Object[] args);
	public void after();

}
