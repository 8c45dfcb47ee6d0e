/*
 * Binds a context to UploadCarService with auto-create and hands the service's binder to a
 * listener once connected; unBinder releases that binding. Only one connection is kept, in a
 * static field, so a second bindService call replaces the reference to the first.
 */
package com.lanvitor.fengche.lib.car.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvitor.fengche.lib.car.UploadCarService;

/**
 * Function Describe: service绑定解绑工具类
 */

public class ServiceUtils {
    private static ServiceConnection connection;

    public interface BindServiceListener{
        void connect(IBinder binder);
    }

    public static void bindService(Context context, final BindServiceListener listener){
        Intent intent = new Intent(context, UploadCarService.class);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if(listener != null){
                    listener.connect(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running; the binder reaches the
        // listener later, in onServiceConnected, not during this call.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static void unBinder(Context context){
        if(connection != null){
            // Exceptions from unbinding, such as a connection not registered with this context,
            // are swallowed, and the field is cleared either way.
            try{
                context.unbindService(connection);
            }catch (Exception ignore){}
            connection = null;
        }
    }
}
