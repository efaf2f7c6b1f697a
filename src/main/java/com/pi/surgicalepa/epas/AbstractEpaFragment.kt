/*
 * Base fragment that gives subclasses an EpaRepository, looked up in ServiceContainer the first
 * time repository is read.
 */
package com.pi.surgicalepa.epas

import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.AbstractBaseFragment
import com.pi.surgicalepa.core.interfaces.repositories.EpaRepository

abstract class AbstractEpaFragment<A : AbstractBaseActivity> : AbstractBaseFragment<A>() {
    protected val repository: EpaRepository by lazy { ServiceContainer.get(EpaRepository::class.java) }
}
