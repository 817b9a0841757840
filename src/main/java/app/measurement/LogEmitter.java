/*
 * Binds a fixed level and two flags to a LogContext so that callers can log a message with up to
 * three arguments. Each method forwards to log and fills the unused argument slots with null.
 */
package app.measurement;

public final class LogEmitter {

    public final LogContext logContext;

    public final int level;
    public final boolean greedy;
    public final boolean criticalError;
    
    public LogEmitter(LogContext logContext,final int level,boolean greedy,boolean criticalError) {

        this.logContext = logContext;
        this.level = level;
        this.greedy = greedy;
        this.criticalError = criticalError;

    }

    /**
     * The message comes last here, but log receives it before obj1 and obj2.
     */
    public final void logPair(Object obj1,Object obj2,String msg){

      this.logContext.log(this.level,this.greedy,this.criticalError,msg,obj1,obj2,null);

    }

    public final void logObject(Object obj,String msg){

        this.logContext.log(this.level,this.greedy,this.criticalError,msg,obj,null,null);

    }

    public final void logString(String msg){

       this.logContext.log(this.level,this.greedy,this.criticalError,msg,null,null,null);

    }

    public final void logTriple(String msg,Object obj1,Object obj2,Object obj3){

        this.logContext.log(this.level,this.greedy,this.criticalError,msg,obj1,obj2,obj3);
        
    }


}
