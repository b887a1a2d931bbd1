/*
 * Shows how many list items lie above and below the visible part of a RecyclerView, which must
 * have a LinearLayoutManager attached. Each scroll event posts a check to the main thread 200 ms
 * later. That check reads the layout positions, formats each count with the more_items string from
 * the application context, and passes a visibility flag and the text to the two abstract setters a
 * subclass implements.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app2.MainApplication
import app.R

abstract class ItemCountScrollListener(private val context: Context) : RecyclerView.OnScrollListener() {
    /**
     * Reports how many items remain below the visible ones and how many lie above them.
     */
    private fun updateRemainingCounts(layoutManager: LinearLayoutManager,myScrollListener: ItemCountScrollListener) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()





        // Remaining is total minus (visible plus first). For example, 50 items with 10 visible
        // from position 5 gives 35, and a result of zero or less hides the label.
        if((totalItemCount - (visibleItemCount + firstVisibleItemPosition))<=0){
            myScrollListener.setRemainingText(false,"")
        }
        else{
            val textWithReplacedParameters = MainApplication.appContext.getString(R.string.more_items, (totalItemCount - (visibleItemCount + firstVisibleItemPosition)).toString())

            myScrollListener.setRemainingText(true, textWithReplacedParameters)
        }

        if(firstVisibleItemPosition<=0){
            myScrollListener.setPreviousText(false,"")
        }
        else{
            val textWithReplacedParameters = MainApplication.appContext.getString(R.string.more_items, firstVisibleItemPosition.toString())

            myScrollListener.setPreviousText(true, textWithReplacedParameters)

        }





    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)



        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val myScrollListener= this
        // A new runnable is posted for every scroll event, so fast scrolling queues several
        // updates, each reading the positions when it runs.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            updateRemainingCounts(layoutManager!!,myScrollListener)
        }, 200)



    }


     abstract fun setPreviousText(isVisible: Boolean, text: String)
     abstract fun setRemainingText(isVisible: Boolean, text: String)








}
