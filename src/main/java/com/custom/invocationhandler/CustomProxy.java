/*
 * Runs each proxied call between the ICurrencyInvocation hooks: before gets the arguments, the
 * method then runs on the stored target, and after follows.
 */
package com.custom.invocationhandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/*
 * 自定义动态代理类
 * 
 */

public class CustomProxy implements InvocationHandler {

	// 要代理的目标类
	private Object target;
	
	private ICurrencyInvocation currencyInvocation;

	public CustomProxy(Object target, ICurrencyInvocation currencyInvocation) {
		this.target = target;
		this.currencyInvocation = currencyInvocation;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		this.currencyInvocation.before(args);
		
		// 在目标对象上调用被代理的方法
		Object result = method.invoke(this.target, args);
		
		// Not reached if the target method throws, since method.invoke then throws
		// InvocationTargetException instead.
		this.currencyInvocation.after();

		return result;
	}

}
