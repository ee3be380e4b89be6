// Stand-in for room-rxjava2's RxRoom (androidx.room), not served in a version matching room-runtime 2.2.5: Rx queries over Room's InvalidationTracker.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** Rx types for the generated DAO code. */
public final class RxRoom {

    private static final Object INVALIDATED = new Object();

    private RxRoom() {
    }

    /**
     * Runs {@code callable} on the database's query executor (transaction executor when
     * {@code inTransaction}) at subscription and again each time one of {@code tableNames}
     * changes, emitting each result; a null result is skipped. Changes that arrive while the
     * subscriber is behind are merged into one re-run.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler, false, 1)
                .concatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object signal) {
                        return query;
                    }
                }, 1);
    }

    /** Runs {@code callable} once per subscription; a null result is an error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /** One signal at subscription, then one per change of the tables; the latest is kept. */
    private static Flowable<Object> invalidations(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(@NonNull Set<String> tables) {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(INVALIDATED);
                        }
                    }
                };
                if (emitter.isCancelled()) {
                    return;
                }
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                if (!emitter.isCancelled()) {
                    emitter.onNext(INVALIDATED);
                }
            }
        }, BackpressureStrategy.LATEST);
    }
}
