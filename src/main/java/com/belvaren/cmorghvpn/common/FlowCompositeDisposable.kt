/*
 * Collects coroutine jobs under one lock, so dispose cancels every registered job and then forgets
 * them.
 */
package com.belvaren.cmorghvpn.common

import kotlinx.coroutines.Job

class FlowCompositeDisposable {
    private val jobs = mutableListOf<Job>()

    fun add(job: Job) {
        synchronized(jobs) {
            jobs.add(job)
        }
    }

    fun dispose() {
        synchronized(jobs) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
    }
}
