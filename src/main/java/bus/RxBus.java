/*
 * One PublishSubject carries all events, and toObservable filters it by class. A subscriber
 * therefore gets only events of that type or its subtypes, and only those posted after it
 * subscribed.
 */
package bus;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * App-wide event bus: every posted event goes to the current subscribers of its type.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final PublishSubject<Object> subject = PublishSubject.create();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <E> Observable<E> toObservable(Class<E> eventType) {
        return subject.ofType(eventType);
    }
}
