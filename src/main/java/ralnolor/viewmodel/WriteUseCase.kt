/*
 * Tells ViewModelProvider how to build RalnoLorViewModel, giving each new instance the repository
 * passed to this factory.
 */
package ralnolor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ralnolor.repo.RalnoLorRepo

/**
 * Builds the write-to-us ViewModel with the repository from the component.
 */
class WriteUseCase(private val repo: RalnoLorRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself gets a
        // RalnoLorViewModel; any other class throws below.
        if (modelClass.isAssignableFrom(RalnoLorViewModel::class.java)) {
            return RalnoLorViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
