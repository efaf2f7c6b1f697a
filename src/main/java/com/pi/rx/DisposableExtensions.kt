@file:JvmName("DisposableExtensions")

package com.pi.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [composite], which disposes it when it is cleared or disposed. */
fun Disposable.disposeWith(composite: CompositeDisposable) {
    composite.add(this)
}
