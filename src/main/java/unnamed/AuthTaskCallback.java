/*
 * Connects a two-method callback interface to an AuthTask. The first callback does nothing, and
 * the second passes the held task to AuthTask.a.
 */
package unnamed;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.util.e;

// Auth任务处理结果的回调
public class AuthTaskCallback implements e.a_2 {
    final AuthTask authTask;

    public AuthTaskCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        AuthTask.a(authTask);
    }
}
