/*
 * Completes a token request once. A latch with a count of one marks completion, and setStatus is
 * the single path that records the status, releases waiters and passes the result to a stored
 * callback; it ignores every later call. Timeouts, interrupts and cancel all end the request
 * through setStatus, so the first status to arrive is kept. The account values are written
 * straight into the shared result, so they belong before setStatus if waiters and the callback are
 * to see them filled.
 */
package com.brararia.google.common;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

/**
 * The pending answer to an AuthHelperFragment token request. The fragment fills in the account's
 * codes, then setStatus() completes it: waiters wake up and the callback gets the TokenResult.
 */
public class TokenPendingResult extends PendingResult<TokenResult>
{
	private final CountDownLatch m_done = new CountDownLatch(1);
	private ResultCallback<? super TokenResult> m_callback = null;
	private boolean m_canceled = false;

	TokenResult result = new TokenResult();

	@Override
	public TokenResult await()
	{
		try  {
			m_done.await();
		} catch (InterruptedException e)  {
			// Ends the request as INTERRUPTED unless it had already completed, and still returns
			// the result.
			setStatus(CommonStatusCodes.INTERRUPTED);
		}
		return result;
	}

	@Override
	public TokenResult await(long time, TimeUnit unit)
	{
		try  {
			if (!m_done.await(time, unit))
				setStatus(CommonStatusCodes.TIMEOUT);
		} catch (InterruptedException e)  {
			setStatus(CommonStatusCodes.INTERRUPTED);
		}
		return result;
	}

	@Override
	public void cancel()
	{
		synchronized (this)  {
			if (m_done.getCount() == 0)
				return;
			m_canceled = true;
			m_callback = null;
		}
		setStatus(CommonStatusCodes.CANCELED);
	}

	@Override
	public synchronized boolean isCanceled()
	{
		return m_canceled;
	}

	@Override
	public void setResultCallback(ResultCallback<? super TokenResult> callback)
	{
		synchronized (this)  {
			// While the request is pending, the callback is only stored for setStatus to call.
			// Once the request has completed without being cancelled, the callback runs at once,
			// outside the lock.
			if (m_done.getCount() > 0)  {
				m_callback = callback;
				return;
			}
			if (m_canceled)
				return;
		}
		callback.onResult(result);
	}

	@Override
	public void setResultCallback(ResultCallback<? super TokenResult> callback, long time, TimeUnit unit)
	{
		setResultCallback(callback);
	}

	public void setStatus(int statusCode)
	{
		ResultCallback<? super TokenResult> callback;
		synchronized (this)  {
			if (m_done.getCount() == 0)
				return;
			result.setStatus(statusCode);
			m_done.countDown();
			// The callback is taken and cleared under the lock, then called outside it, so it runs
			// at most once.
			callback = m_callback;
			m_callback = null;
		}
		if (callback != null)
			callback.onResult(result);
	}

	public void setAuthCode(String authCode)
	{
		result.setAuthCode(authCode);
	}

	public void setEmail(String email)
	{
		result.setEmail(email);
	}

	public void setIdToken(String idToken)
	{
		result.setIdToken(idToken);
	}
}
