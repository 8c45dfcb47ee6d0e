/*
 * Runs a list of parse interceptors one after another, giving each one a fresh chain whose index
 * points at the next interceptor. proceed calls the interceptor at the current index with that
 * next chain and wraps every failure in an ExceptionCallable, so callers always get a non-null
 * Callable. The two dispense methods forward to the static Router methods.
 */
package unnamed;

import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.ExceptionCallable;
import com.lanvitor.android.router.core.MethodInfo;
import com.lanvitor.android.router.core.ParseInterceptor;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;

import java.util.List;

public final class RouteInterceptorChain implements ParseInterceptor.Chain {

    private final int index;
    private final List<ParseInterceptor> interceptors;
    private final RouteIntent[] routeIntents;

    public RouteInterceptorChain(int index, List<ParseInterceptor> interceptors, RouteIntent... routeIntents) {
        this.index = index;
        this.interceptors = interceptors;
        this.routeIntents = routeIntents;
    }

    @Override
    public RouteIntent[] routeIntents() {
        return routeIntents;
    }

    @Override
    public Callable<?> proceed(RouteIntent... routeIntents) {
        // Walking past the end means no interceptor produced a result; for example, with two
        // interceptors, a chain at index 2 lands here.
        if (this.index >= this.interceptors.size()) {
            return new ExceptionCallable(new NullPointerException("interceptors last item isn't ParseOperateInterception"));
        }
        Callable<?> re = null;
        // The next chain carries the intents passed to this call, not the ones this chain was
        // built with, so an interceptor can pass on changed intents.
        final ParseInterceptor.Chain next = new RouteInterceptorChain(this.index + 1, this.interceptors, routeIntents);
        final ParseInterceptor interceptor = interceptors.get(this.index);
        try {
            re = interceptor.intercept(next);
            // A null result, like any thrown exception below, is wrapped rather than propagated,
            // so failures travel back as a Callable.
            if (re == null) {
                return new ExceptionCallable(new NullPointerException("Callable is null, parse protocol failed, wrong protocol?"));
            }
            return re;
        }
        catch (Exception e) {
            return new ExceptionCallable(e);
        }
    }

    @Override
    public void dispenseParseRouteIntentException(Exception e, List<RouteIntent> list, int n) {
        Router.dispenseParseRouteIntentException(e, list, n);
    }

    @Override
    public void dispenseParseParamException(Exception e, List<String> list, MethodInfo el) {
        Router.dispenseParseParamException(e, list, el);
    }

}
