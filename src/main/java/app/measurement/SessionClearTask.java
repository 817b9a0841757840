/*
 * When run, calls prepare() and then handle() with the stored app metadata on the holder's target,
 * in that order.
 */
package app.measurement;

public final class SessionClearTask implements Runnable
{
	public final AppMetadata owner;

	public final ServiceHolder service;

	public SessionClearTask(ServiceHolder serviceHolder, AppMetadata appMetadata)
	{
		this.owner = appMetadata;
		this.service = serviceHolder;
	}

	@Override
	public final void run()
	{
		ServiceHolder serviceHolder = this.service;
		serviceHolder.target.prepare();
		serviceHolder.target.handle(this.owner);
	}
}
