/*
 * Wraps one object whose role depends on the interface used: apply ignores its argument and
 * returns content cast to CampaignProto$ThickContent, while register treats content as the
 * FirebaseInAppMessagingRegistrar and delegates to its static a with the container. Each path
 * casts, so using the wrong one throws ClassCastException.
 */
package app.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import components.ComponentRegistrar2;

import app.functional.Mapper;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

public final class ContentHolder implements ComponentRegistrar2, Mapper {
    public final Object content;

    public ContentHolder(Object obj) {
        this.content = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return ((CampaignProto$ThickContent) this.content);
    }

    @Override
    public final Object register(ComponentContainer componentContainer) {
        return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.content, componentContainer);
    }
}
