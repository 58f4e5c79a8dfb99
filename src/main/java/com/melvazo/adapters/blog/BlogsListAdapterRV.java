package com.melvazo.adapters.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dataholder.BlogDataHolder;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.BlogsListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the loaded posts and also appends every added batch to BlogDataHolder, so
 * both grow together on addBlogs.
 */
public class BlogsListAdapterRV extends RecyclerView.Adapter<BlogsListViewHolder> {

    /*Used for Loading Image Related Stuff*/
    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;

    /*List Object for Blogs Posts Data*/
    public List<BlogPostDataDTO> mBlogsPostsData;

    /*Inflater Object for inflating XML Layout*/
    public LayoutInflater mInflater;

    /*Context Object*/
    public Context mContext;

    /*Constructor for Blogs List Adapter RV*/
    public BlogsListAdapterRV(Context context)
    {
        mContext = context;
        /*Initializing Blogs Posts Data List*/
        mBlogsPostsData = new ArrayList<>();
        /*Initializing Image Loader Module*/
        mImageLoader = ImageLoader.getInstance();
        mImageOptions = ImageUtils.getDisplayImageOptionsObj();
        mInflater = LayoutInflater.from(context);
    }

    /*Method used to get blog post data from list*/
    public BlogPostDataDTO getItem(int postPosition)
    {
        return mBlogsPostsData.get(postPosition);
    }

    @NonNull
    @Override
    public BlogsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View mDataView = mInflater.inflate(R.layout.layout_blog_listing_item_light_variant,parent, false);

        return new BlogsListViewHolder(mContext,mDataView);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogsListViewHolder holder, int position)
    {
        BlogPostDataDTO blogPostDataObj = mBlogsPostsData.get(position);
        // Every post is bound, one without a medium image too (it shows no picture), so a recycled
        // holder never keeps the previous post's content and index.
        holder.updateUI(holder.itemView,blogPostDataObj, mImageLoader,mImageOptions,position,false);
    }

    @Override
    public int getItemCount()
    {
        return mBlogsPostsData.size();
    }

    public void addBlogs(List<BlogPostDataDTO> blogsPostsData)
    {
        mBlogsPostsData.addAll(blogsPostsData);
        // clearBlogData empties only this adapter's list, not BlogDataHolder, so after a clear the
        // two no longer hold the same posts.
        BlogDataHolder.addAll(blogsPostsData);
        notifyDataSetChanged();
    }

    public void clearBlogData()
    {
        mBlogsPostsData.clear();
        notifyDataSetChanged();
    }

}
