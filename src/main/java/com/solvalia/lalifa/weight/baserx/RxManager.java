package com.solvalia.lalifa.weight.baserx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * In-process event bus: a post reaches every RxManager listening on that name, on the main thread.
 * Each owner clears its own listeners when it goes away.
 */
public class RxManager {
    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public <T> void on(final String eventName, final Consumer<T> consumer) {
        disposables.add(BUS.filter(e -> eventName.equals(e[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> consumer.accept((T) e[1]), Throwable::printStackTrace));
    }

    public void post(String eventName, Object value) {
        BUS.onNext(new Object[]{eventName, value});
    }

    public void clear() {
        disposables.clear();
    }
}
