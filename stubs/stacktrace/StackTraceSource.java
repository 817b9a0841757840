// Stand-in for the stack-trace trimming strategy that app/measurement/StackTraceHelper.kt implements (a copy of
// Crashlytics' RemoveRepeatsStrategy; Crashlytics' own interface is internal and names its method otherwise).
package stacktrace;

public interface StackTraceSource {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
