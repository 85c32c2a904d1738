package com.brararia.google.common;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The answer to an AuthHelperFragment token request: the sign-in status and the account's
 * server auth code, e-mail and id token ("" where the sign-in gave none).
 */
public class TokenResult implements Result
{
	private Status m_status = null;
	private String m_authCode = "";
	private String m_email = "";
	private String m_idToken = "";

	@Override
	public Status getStatus()
	{
		return m_status;
	}

	public int getStatusCode()
	{
		return m_status.getStatusCode();
	}

	public String getAuthCode()
	{
		return m_authCode;
	}

	public String getEmail()
	{
		return m_email;
	}

	public String getIdToken()
	{
		return m_idToken;
	}

	void setStatus(int statusCode)
	{
		m_status = new Status(statusCode);
	}

	void setAuthCode(String authCode)
	{
		m_authCode = authCode;
	}

	void setEmail(String email)
	{
		m_email = email;
	}

	void setIdToken(String idToken)
	{
		m_idToken = idToken;
	}
}
