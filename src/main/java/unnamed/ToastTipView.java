/*
 * A FrameLayout that inflates view_toast_tip into itself and keeps the text view found there for
 * setTipText. Its own clicks go to a ToastTipClickListener built with this view. It also keeps the
 * left position from its latest layout pass and a highlighted flag that only setHighlighted
 * writes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;

public class ToastTipView extends FrameLayout {
	
	
	@SuppressWarnings("unused")
	private Context context;  
    private TextView tipTextView;  
    private boolean highlighted = false;  
      
    private DecorateItem tipItem = null;
    private int layoutLeft = 0;
    
    /**
     * The bar this tip belongs to, fixed at construction.
     */
    final MakeUpAdvBottomBarView bottomBar;
  
    public ToastTipView(MakeUpAdvBottomBarView bottomBar, Context context) {  
        super(context);  
        this.bottomBar = bottomBar;
        setupView(context);  
    }  
  
    /** 
     * 进行布局做初始化 
     */  
    private void setupView(Context context) {  
        this.context = context;  
        LayoutInflater inflater = (LayoutInflater) getContext()    
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);    
        // Attaching to this view makes the inflated layout its child, so findViewById below can
        // find toastTip.
        inflater.inflate(R.layout.view_toast_tip,this, true);
        tipTextView = (TextView) findViewById(R.id.toastTip);  
        setOnClickListener(new ToastTipClickListener(this));
    }  
      
    @Override  
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)   
    {     
        super.onLayout(changed, left, top, right, bottom);   
        // Records the left coordinate relative to the parent on every layout pass; it stays 0
        // until the first layout.
        layoutLeft = left;
    }  
      
    /** 
     * 设置提示的文字 
     * @param tipText 文字 
     */
    public void setTipText(String tipText) {  
        // If the layout had no toastTip view, the text is silently dropped.
        if(tipTextView != null) {  
            tipTextView.setText(tipText);  
        }  
    }  
      
    /** 
     * 设置是否是高亮显示模式 
     * @param highlighted true：高亮模式；false：正常模式 
     */  
    public void setHighlighted(boolean highlighted) {  
        this.highlighted = highlighted;  
    }  

};
