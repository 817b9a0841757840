/*
 * When run, stores the given timeout on the host's session timeout setting and then logs the value
 * at info level.
 */
package app.measurement;

public final class SessionTimeoutTask implements Runnable
{
	public final long timeoutMillis;
	public final AppHost owner;

	public SessionTimeoutTask(AppHost host, long timeoutMillis)
	{
		this.timeoutMillis = timeoutMillis;
		this.owner = host;
	}

	@Override
	public final void run()
	{
		AppHost host = this.owner;
		TimeoutSetting timeoutSetting = host.settings().sessionTimeout;
		long timeout = this.timeoutMillis;
		timeoutSetting.set(timeout);
		LoggerHost logger = host.logger();
		// Boxed for the logging call's object argument.
		Long value = timeout;
		logger.info.logWithArg(value, "Session timeout duration set");
	}
}
