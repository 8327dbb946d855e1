/*
 * One process-wide event bus: publish pushes any object into a single subject, and listen filters
 * the stream by class.
 */
package id.midatia.zonaconvert.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    /**
     * PublishSubject does not replay, so listeners get only later events.
     */
    private val publisher: PublishSubject<Any> = PublishSubject.create()
    fun publish(event: Any) {
        publisher.onNext(event)
    }
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
