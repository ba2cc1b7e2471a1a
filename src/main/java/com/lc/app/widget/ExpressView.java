/*
 * One row of a vertical timeline. The constructor inflates R.layout.express into this
 * RelativeLayout and keeps its child views in public fields, and setExpress then fills in the
 * texts and styles the row by its place in the list. The top and bottom views are connector
 * segments above and below the dot image: they are coloured R.color.express where the line
 * continues and white where it ends.
 */
package com.lc.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.app.R;

public class ExpressView extends RelativeLayout{

	public TextView year,time,state,content;
	public View top,bottom;
	public SquareImageView img;
	
	public ExpressView(Context context) {
		this(context, null);
	}
	
	public ExpressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ExpressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflating with this as the root attaches the layout's children directly to this view, so
		// initView can find them right after.
		LayoutInflater.from(context).inflate(R.layout.express, this);
		initView();
	}

	private void initView(){
		top = findViewById(R.id.express_top);
		bottom = findViewById(R.id.express_bottom);
		year = (TextView) findViewById(R.id.express_year);
		time = (TextView) findViewById(R.id.express_time);
		state = (TextView) findViewById(R.id.express_state);
		content = (TextView) findViewById(R.id.express_content);
		img = (SquareImageView) findViewById(R.id.express_img);
	}
	
	/**
	 * With position as the zero-based row and pagenum as the row count, the first row gets #01AB49
	 * text and express_dot. The last row gets #525252 text and express_dot2. Middle rows get
	 * #525252 text, both connectors drawn and i_flow.
	 */
	public void setExpress(int position , int pagenum , String year , String time , String state , String content){
		this.year.setText(year);
		this.time.setText(time);
		this.state.setText(state);
		this.content.setText(content);
		
		// Checks the parameter, not the field; a null or empty state is set to GONE so it takes no
		// space in the layout.
		if (state == null || state.equals("")) {
			this.state.setVisibility(View.GONE);
		}else {
			this.state.setVisibility(View.VISIBLE);
		}
		
		
		// Lists shorter than three rows take this branch. A single row (pagenum 1) gets white
		// connectors on both sides, and in a two-row list position 1 is the last row and anything
		// else is treated as the first.
		if (pagenum < 3) {
			if (pagenum == 1) {
				this.year.setTextColor(Color.parseColor("#01AB49"));
				this.time.setTextColor(Color.parseColor("#01AB49"));
				this.state.setTextColor(Color.parseColor("#01AB49"));
				this.content.setTextColor(Color.parseColor("#01AB49"));
				top.setBackgroundResource(R.color.white);
				bottom.setBackgroundResource(R.color.white);
				img.setImageResource(R.mipmap.express_dot);				
			}else if (position == 1) {
				this.year.setTextColor(Color.parseColor("#525252"));
				this.time.setTextColor(Color.parseColor("#525252"));
				this.state.setTextColor(Color.parseColor("#525252"));
				this.content.setTextColor(Color.parseColor("#525252"));
				top.setBackgroundResource(R.color.express);
				bottom.setBackgroundResource(R.color.white);
				img.setImageResource(R.mipmap.express_dot2);
			}else {
				this.year.setTextColor(Color.parseColor("#01AB49"));
				this.time.setTextColor(Color.parseColor("#01AB49"));
				this.state.setTextColor(Color.parseColor("#01AB49"));
				this.content.setTextColor(Color.parseColor("#01AB49"));
				bottom.setBackgroundResource(R.color.express);
				top.setBackgroundResource(R.color.white);
				img.setImageResource(R.mipmap.express_dot);
			}
		}else {
			// For three or more rows, e.g. pagenum 5: position 0 is the first row, position 4
			// matches pagenum - 1 and is the last, and positions 1 to 3 are middle rows.
			if(position == 0){
				this.year.setTextColor(Color.parseColor("#01AB49"));
				this.time.setTextColor(Color.parseColor("#01AB49"));
				this.state.setTextColor(Color.parseColor("#01AB49"));
				this.content.setTextColor(Color.parseColor("#01AB49"));
				bottom.setBackgroundResource(R.color.express);
				top.setBackgroundResource(R.color.white);
				img.setImageResource(R.mipmap.express_dot);
			}else if ((pagenum-1) == position) {
				this.year.setTextColor(Color.parseColor("#525252"));
				this.time.setTextColor(Color.parseColor("#525252"));
				this.state.setTextColor(Color.parseColor("#525252"));
				this.content.setTextColor(Color.parseColor("#525252"));
				top.setBackgroundResource(R.color.express);
				bottom.setBackgroundResource(R.color.white);
				img.setImageResource(R.mipmap.express_dot2);
			}else {
				this.year.setTextColor(Color.parseColor("#525252"));
				this.time.setTextColor(Color.parseColor("#525252"));
				this.state.setTextColor(Color.parseColor("#525252"));
				this.content.setTextColor(Color.parseColor("#525252"));
				top.setBackgroundResource(R.color.express);
				bottom.setBackgroundResource(R.color.express);				
				img.setImageResource(R.mipmap.i_flow);
			}
		}
	}
}
