/*
 * Firebase component factory whose behaviour is picked by an int code: code 0 builds the
 * data-transport factory through TransportRegistrar, and any other code builds a
 * HeartBeatController from dependencies pulled out of the container. The two shared constants
 * cover codes 0 and 1, so callers can register them without making new instances.
 */
package app.firebase.transport;

import app.heartbeat.HeartBeatComponent;
import app.heartbeat.HeartBeatController;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.RestrictedComponentContainer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {

    public static final ComponentFactory TRANSPORT_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory HEARTBEAT_FACTORY = new ComponentFactory(1);

    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer cont) {
        switch (type) {
            case 0:
                return TransportRegistrar.transportFactory(cont);
            default:
                // The cast requires the container passed in to be a RestrictedComponentContainer;
                // any other container type throws ClassCastException here.
                RestrictedComponentContainer container = (RestrictedComponentContainer) cont;
                return new HeartBeatController(
                        container.get(Context.class),
                        container.get(FirebaseApp.class).getPersistenceKey(),
                        container.setOf(HeartBeatComponent.class),
                        container.getProvider(UserAgentPublisher.class));
        }
    }
}
