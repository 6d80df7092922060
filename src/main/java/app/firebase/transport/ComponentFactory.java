package app.firebase.transport;

import app.heartbeat.f;
import app.heartbeat.g_2;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import f8.c_2;
import f8.e_2;
import f8.t_2;

import z7.d_2;

/**
 * One class serves two registrations. type 0 builds the transport registrar, and any other value
 * builds f from the container's dependencies.
 */
public final class ComponentFactory implements e_2 {

    public static final ComponentFactory TRANSPORT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory HEARTBEAT_FACTORY = new ComponentFactory(1);

    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object a(c_2 cont) {
        switch (type) {
            case 0:
                return TransportRegistrar.a(cont);
            default:
                t_2 container = (t_2) cont;
                return new f(
                        container.e(Context.class),
                        container.e(d_2.class).d(),
                        container.N(g_2.class),
                        container.r(k9.g_2.class));
        }
    }
}
