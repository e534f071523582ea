/*
 * Consumer-side Dubbo filter that passes each call to the next invoker and debug-logs the
 * interface, method, arguments and result. When the call throws an Exception or Error, it logs the
 * arguments and message, then getFailResponse tries to build a completed result holding
 * WeaResult.fail with that message. If that yields null, the exception is rethrown, with an Error
 * first wrapped in RpcException.
 */
package com.zalmevel.mc.filter;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.FastJsonUtil;

import java.util.concurrent.CompletableFuture;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AppResponse;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 异常切面
 */

@Activate(group = "consumer")
public class McErrorDubboFilter implements Filter {

	private static final Logger log = LoggerFactory.getLogger(McErrorDubboFilter.class);

	@Override
	public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
		try {
			// Logging after this call sits in its own try, so an exception while serializing for
			// the log does not replace the result.
			Result result = invoker.invoke(invocation);
			try {
				if (log.isDebugEnabled()) {
					log.debug(" dubbo invoke {},{} ,{} result={}", invoker.getInterface(), invocation.getMethodName(),
							FastJsonUtil.objecToStringWithException(invocation.getArguments()),
							FastJsonUtil.objecToStringWithException(result.getValue()));
				}
			} catch (Exception exx) {
			}
			return result;
		} catch (Exception e) {
			try {
				log.error(" dubbo invoke {},{} ,{} Exception={}", invoker.getInterface(), invocation.getMethodName(),
						FastJsonUtil.objecToStringWithException(invocation.getArguments()), e.getMessage());
			} catch (Exception exx) {
			}

			// Null unless the invocation is an RpcInvocation declared to return WeaResult.
			AsyncRpcResult result = getFailResponse(invoker, invocation, e);
			if (null != result) {
				return result;
			}
			// Callers of methods with any other return type receive the original exception.
			throw e;
		} catch (Error e) {
			try {
				log.error(" dubbo invoke {},{} ,{} Exception={}", invoker.getInterface(), invocation.getMethodName(),
						FastJsonUtil.objecToStringWithException(invocation.getArguments()), e.getMessage());
			} catch (Exception exx) {
			}

			// Error 继续转成 RPC 异常
			RpcException exception = new RpcException(e);
			// The wrapper lets the Error pass as an Exception, so its message can reach
			// WeaResult.fail.
			AsyncRpcResult result = getFailResponse(invoker, invocation, exception);
			if (null != result) {
				return result;
			}
			throw exception;
		}

	}

	private static AsyncRpcResult getFailResponse(Invoker<?> invoker, Invocation invocation, Exception e) {
		try {

			if (!(invocation instanceof RpcInvocation)) {
				return null;
			}
			RpcInvocation rpcInvocation = (RpcInvocation) invocation;
			Class<?> rc = rpcInvocation.getReturnType();
			// Exact class match, so a method declared to return a WeaResult subclass also gets
			// null.
			if (rc != WeaResult.class) {
				return null;
			}

			// 核心逻辑：实例化一个带有失败状态的 RpcResult
			AppResponse app = new AppResponse();
			// 拆除原生的异常，将其信息装配为失败的 WeaResult
			app.setValue(WeaResult.fail(e.getMessage()));

			CompletableFuture<AppResponse> cf = CompletableFuture.completedFuture(app);
			return new AsyncRpcResult(cf, invocation);

		} catch (Error err) {
			// Logs the original exception's message, not the Error's; returning null makes the
			// caller rethrow.
			log.error("{}", e.getMessage());
			return null;
		}
	}
}
