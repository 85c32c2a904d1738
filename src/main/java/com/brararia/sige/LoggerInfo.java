/*
 * Keeps one shared Android log tag and maps the platform's loggable level for it to a number from
 * 0 to 5.
 */
package com.brararia.sige;

import android.util.Log;

public class LoggerInfo
{
	private LoggerInfo()
	{
	}
	
	static public void setLoggerTag(String loggerTag)
	{
		// Android log tags are limited to 23 characters
		if (loggerTag.length() > 23) 
			s_loggerTag = loggerTag.substring(0, 22);
		else
			s_loggerTag = loggerTag;
		
	}

	/**
	 * Checks from most to least verbose and returns at the first enabled level; VERBOSE and DEBUG
	 * both give 5, none gives 0.
	 */
	static public int logLevel()
	{
		if (Log.isLoggable(s_loggerTag, Log.VERBOSE)) return 5;
		if (Log.isLoggable(s_loggerTag, Log.DEBUG)) return 5;
		if (Log.isLoggable(s_loggerTag, Log.INFO)) return 4;
		if (Log.isLoggable(s_loggerTag, Log.WARN)) return 3;
		if (Log.isLoggable(s_loggerTag, Log.ERROR)) return 2;
		if (Log.isLoggable(s_loggerTag, Log.ASSERT)) return 1;
		return 0;
	}
	
	static public String getLoggerTag()  { return s_loggerTag; }
	/**
	 * Used until setLoggerTag is called.
	 */
	static private String s_loggerTag = "SIGE";
}
