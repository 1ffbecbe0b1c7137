/*
 * Builds a JDK dynamic proxy over the target: it loads CustomProxy by name, constructs it
 * reflectively with the stored target and hooks, and returns a proxy implementing the target's
 * interfaces.
 */
package com.custom.invocationhandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class ExecutionInvocation {
	
	private Object target;
	
	private ICurrencyInvocation currencyInvocation;

	public ExecutionInvocation(Object target, ICurrencyInvocation currencyInvocation) {
		this.target = target;
		this.currencyInvocation = currencyInvocation;
	}

	/**
	 * The proxy implements only the interfaces the target's own class declares directly, because
	 * getInterfaces skips superclass ones; callers must cast the result to one of those, not to
	 * the target's class.
	 */
	public Object BindRealInterfaces() throws ClassNotFoundException, NoSuchMethodException, SecurityException,
			InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

//		拿到 Class 类型
		Class<?> customProxyClass = Class.forName("com.custom.invocationhandler.CustomProxy");
//		调取构造方法
		Constructor<?> customProxyConstructor = customProxyClass.getConstructor(Object.class,
				ICurrencyInvocation.class);
//		获得 invocationHandler 实例
		InvocationHandler customProxyObject = (CustomProxy) customProxyConstructor.newInstance(this.target, this.currencyInvocation);
//		生成代理对象
		Object proxyInstance = Proxy.newProxyInstance(customProxyObject.getClass().getClassLoader(),
				this.target.getClass().getInterfaces(), customProxyObject);
		
		return proxyInstance;
	}

}
