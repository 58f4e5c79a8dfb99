/*
 * Backs a paged blog list screen and a newsletter email field with Compose state. getBlogListing
 * fetches the next page through blogRepo, appends its posts to the snapshot list the UI reads
 * through blogPosts, and sets showLoader and showError as the flow emits. currentPage and
 * totalPages are shared by both loading paths, so each call advances one page until the reported
 * total is reached. subscribeToNewsletter reads the text of the field built by
 * getSubscribeTextFieldVM, so that method must run first or the subscription step is skipped.
 * Failures show an inline error while no posts are loaded, and otherwise show a single dialog
 * guarded by isErrorVisible.
 */
package com.melvazo.composeActivities.blog

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.validation.EmailValidationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.dto.blogs.BlogsDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class BlogListingViewModel @Inject constructor(
    private val blogRepo: BlogListingRepo
) : ViewModel() {

    /**
     * currentPage starts at 0 and is incremented before each request, so the first request asks
     * for page 1. totalPages starts at 1 so that this first request passes the guard.
     */
    private var currentPage = 0
    private var totalPages = 1
    private val _blogList = mutableStateListOf<BlogPostDataDTO>()
    val blogPosts: SnapshotStateList<BlogPostDataDTO> get() = _blogList

    var showLoader = mutableStateOf(true)
    var showError = mutableStateOf(false)
    private val gson = Gson()

    /**
     * Set while an error dialog is open and cleared by that dialog's click callback, so repeated
     * failures from either method do not stack dialogs.
     */
    private var isErrorVisible: Boolean = false

    private var subscribeViewModel: TextFieldViewModel? = null
    fun getSubscribeTextFieldVM(context: Context): TextFieldViewModel {
        // Built once and reused after that, so the context passed on later calls is not read.
        subscribeViewModel = subscribeViewModel ?: TextFieldViewModel(
            helperText = context.getString(R.string.email_address_username_hint),
            errorText = context.getString(R.string.not_empty_alert),
        ).apply {
            // Prefills the field only when a user is logged in and has a non-empty email.
            // Otherwise the field starts with whatever text TextFieldViewModel defaults to.
            if (UserAuthentication.isUserLoggedIn()) {
                if (!UserAuthentication.getLoggedInUserEmail().isNullOrEmpty()) {
                    text = UserAuthentication.getLoggedInUserEmail()
                }
            }
            tag = "email_address_input"
            addValidator(EmailValidationHelper(context.getString(R.string.alert_valid_email_address)))
        }
        return subscribeViewModel!!
    }

    fun getBlogListing(context: Context) = Coroutines.default(this) {
        // Example: after a response reporting totalPages 3 has been loaded as page 3, currentPage
        // is 3, so further calls return without a request.
        if (currentPage >= totalPages) return@default
        // The page number is taken before the request. The Error branch decrements it again, so
        // the next call retries the same page.
        currentPage++
        val url = BuildURLConfig.buildBlogURL(currentPage)

        blogRepo.getBlogListing(url).onStart {
            emit(Resource.Loading())
        }.collect {
            when (it) {
                is Resource.Loading -> showLoader.value = true
                is Resource.Success -> {
                    showError.value = false
                    showLoader.value = false
                    val jsonElement: JsonElement? = it.data
                    // Gson can yield null here, which the safe calls cover. A missing totalPages
                    // falls back to 1, so after page 1 the guard above stops further paging.
                    val blogs = gson.fromJson(jsonElement, BlogsDTO::class.java)
                    totalPages = blogs?.totalPages ?: 1
                    val newPosts = blogs?.blogPostsData ?: mutableListOf()
                    if (newPosts.isNotEmpty()) {
                        _blogList.addAll(newPosts)
                    }
                }

                is Resource.Error -> {
                    currentPage--
                    if (_blogList.isEmpty()) showError.value = true
                    else withContext(Dispatchers.Main) {
                        if (!isErrorVisible) {
                            isErrorVisible = true
                            CustomDialogBox.showDialogWithoutTitle(context, { _, _ ->
                                isErrorVisible = false
                            }, context.getString(R.string.other_error))
                        }
                    }
                    showLoader.value = false
                }

            }
        }
    }

    // Sends the subscription request, then loads the next blog page as well.
    fun subscribeToNewsletter(context: Context) =
        Coroutines.default(this) {
            // Null until getSubscribeTextFieldVM has been called. In that case only the page load
            // further down runs.
            subscribeViewModel?.let {
                val url = BuildURLConfig.getSubscribeNewsLetter(it.text)
                blogRepo.subscribeNewsLetter(url).onStart {
                    emit(Resource.Loading())
                }.collect {
                    when (it) {
                        is Resource.Loading -> showLoader.value = true
                        is Resource.Success -> {
                            showLoader.value = false
                            val jsonElement: JsonElement? = it.data
                            val serverResponse =
                                gson.fromJson(jsonElement, DefaultResponse::class.java)
                            val error = serverResponse?.error

                            // A dialog appears only when the response carries a non-empty error
                            // string. A success without an error shows nothing.
                            if (!error.isNullOrEmpty() && serverResponse != null && error.isNotEmpty()) {
                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(context, error)
                                }
                            }
                        }

                        is Resource.Error -> {
                            showLoader.value = false
                            // Unlike the listing error path, currentPage is left unchanged here
                            // because no page was requested. With no posts loaded yet, the inline
                            // error is shown instead of a dialog.
                            withContext(Dispatchers.Main) {
                                if (_blogList.isEmpty())
                                    showError.value = true
                                else {
                                    if (!isErrorVisible) {
                                        isErrorVisible = true
                                        CustomDialogBox.showDialogWithoutTitle(context, { _, _ ->
                                            isErrorVisible = false
                                        }, context.getString(R.string.other_error))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is the same paging step as getBlogListing. It runs after the subscription flow
            // finishes collecting, whether that request succeeded or failed, and it is skipped
            // once all pages are loaded.
            if (currentPage >= totalPages) return@default
            currentPage++
            val url = BuildURLConfig.buildBlogURL(currentPage)

            blogRepo.getBlogListing(url).onStart {
                emit(Resource.Loading())
            }.collect {
                when (it) {
                    is Resource.Loading -> showLoader.value = true
                    is Resource.Success -> {
                        val jsonElement: JsonElement? = it.data
                        val blogs = gson.fromJson(jsonElement, BlogsDTO::class.java)
                        showLoader.value = false
                        totalPages = blogs?.totalPages ?: 1
                        val newPosts = blogs?.blogPostsData ?: mutableListOf()
                        if (newPosts.isNotEmpty()) {
                            _blogList.addAll(newPosts)
                        }
                    }

                    is Resource.Error -> {
                        // Rolls back the increment above so the failed page is requested again on
                        // the next load.
                        currentPage--
                        if (_blogList.isEmpty()) showError.value = true
                        else {
                            withContext(Dispatchers.Main) {
                                if (!isErrorVisible) {
                                    isErrorVisible = true
                                    CustomDialogBox.showDialogWithoutTitle(context, { _, _ ->
                                        isErrorVisible = false
                                    }, context.getString(R.string.other_error))
                                }
                            }
                        }
                        showLoader.value = false
                    }

                }
            }
        }
}
