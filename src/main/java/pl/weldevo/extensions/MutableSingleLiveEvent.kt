/*
 * Makes call, postValue and setValue public by overriding them and delegating unchanged to
 * SingleLiveEvent; the constructors forward an optional initial value.
 */
package pl.weldevo.extensions

open class MutableSingleLiveEvent<T> : SingleLiveEvent<T>{

    constructor(value: T?) : super(value)
    constructor(): super()

    override public fun call() {
        super.call()
    }

    override public fun postValue(value: T) {
        super.postValue(value)
    }

    override public fun setValue(value: T?) {
        super.setValue(value)
    }
}
