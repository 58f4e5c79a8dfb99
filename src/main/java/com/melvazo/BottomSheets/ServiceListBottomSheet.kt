/*
 * Shows a paged list of ride service logs in a bottom sheet and asks the host for more pages as
 * the user scrolls to the end. The first page comes in through the constructor. Later pages come
 * back from the listener through updateLogs, which appends them and refreshes the adapter.
 * serviceLogDTO holds the paging position of the latest page received. lastRequestedPage stops the
 * scroll listener from asking for the same page twice while a request is pending.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.adapters.ServiceListBottomSheetAdapter
import com.melvazo.databinding.LayoutServiceListBottomsheetBinding
import com.melvazo.dto.RideLog
import com.melvazo.dto.ServiceLogDTO
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.ServiceLogBottomSheetInterface

class ServiceListBottomSheet(
    serviceLogs: ServiceLogDTO,
    activity: ServiceLogBottomSheetInterface,
    private var rideSlug: String
) : RoundedBottomSheetFragment() {

    private val listener: ServiceLogBottomSheetInterface
    /**
     * Backing list for the adapter; when the first page has logs it is the same list object as
     * serviceLogDTO.rideLogs, so appends also grow that list.
     */
    private var logs = ArrayList<RideLog>()
    private var serviceLogDTO: ServiceLogDTO
    private var adapter: ServiceListBottomSheetAdapter? = null
    lateinit var binding: LayoutServiceListBottomsheetBinding
    /**
     * Last page number sent to loadRemainingLogs, starting at 1.
     */
    private var lastRequestedPage = 1

    init {
        this.listener = activity
        this.serviceLogDTO = serviceLogs
        if (!serviceLogs.rideLogs.isNullOrEmpty()) {
            logs = serviceLogDTO.rideLogs as ArrayList<RideLog>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutServiceListBottomsheetBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.icClose.setOnClickListener { dismiss() }
        binding.btnDismiss.setOnClickListener { dismiss() }
        adapter = ServiceListBottomSheetAdapter(requireContext(), listener)
        binding.rvLogs.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvLogs.adapter = adapter
        adapter?.setData(logs)
        // Opens the first card of the initial list.
        adapter?.expandCard(0)

        // Request the next page of logs once the list is scrolled to its end
        binding.rvLogs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount =
                    (binding.rvLogs.layoutManager as LinearLayoutManager).childCount
                val totalItemCount =
                    (binding.rvLogs.layoutManager as LinearLayoutManager).itemCount
                val pastVisiblesItems =
                    (binding.rvLogs.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // True once the last item is on screen, for example 3 visible rows starting at
                // position 7 with 10 items gives 3 + 7 >= 10; the next check drops position -1,
                // when no item is visible.
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    if (pastVisiblesItems >= 0) {
                        // Requests pageNum + 1 only if paging data exists, that page was not
                        // already requested and pages remain. With pageNum 2 of pageCount 5 it
                        // asks for page 3 and records it, so further scrolling waits until
                        // updateLogs brings page 3. At pageNum 5 of 5 nothing is sent.
                        if (serviceLogDTO.pageNum != null && serviceLogDTO.pageCount != null
                            && lastRequestedPage != serviceLogDTO.pageNum!!.toInt() + 1 && serviceLogDTO.pageNum!!.toInt() < serviceLogDTO.pageCount!!.toInt()
                        ) {
                            listener.loadRemainingLogs(
                                rideSlug,
                                serviceLogDTO.pageNum!!.toInt() + 1
                            )
                            lastRequestedPage = serviceLogDTO.pageNum!!.toInt() + 1
                        }
                    }
                }
            }
        })
    }

    /**
     * A null or empty page is ignored entirely, leaving serviceLogDTO at the previous page, so
     * that page's successor stays marked as requested.
     */
    fun updateLogs(logsDTO: ServiceLogDTO) {
        val newLogs = logsDTO.rideLogs
        if (!newLogs.isNullOrEmpty()) {
            serviceLogDTO = logsDTO
            newLogs.let { logs.addAll(it) }
            adapter?.setData(logs)
        }
    }

    /**
     * Deletion at the given position is delegated to the adapter.
     */
    fun removeLogFromList(index: Int){
        adapter?.deleteItem(index)
    }
}
