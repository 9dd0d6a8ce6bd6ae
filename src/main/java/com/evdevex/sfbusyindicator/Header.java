/*
 * Draws the indicator's title, centred horizontally on the view box and placed above or below it
 * according to the title placement. Nothing is drawn when the placement is None. For the animation
 * types listed in the condition, a bottom title gets an extra gap of a quarter of the box height.
 * All values come from sfBusyIndicator, which must be set before the view draws.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

public class Header extends View {
  SfBusyIndicator sfBusyIndicator;
  public Header(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int ChartWidth = sfBusyIndicator.getViewBoxWidth();
    int ChartHeight = sfBusyIndicator.getViewBoxHeight();
    int parentsWidth = sfBusyIndicator.getWidth();
    int parentsHeight=sfBusyIndicator.getHeight();
    int xmin=(parentsWidth/2)-(ChartWidth/2);
    int ymin=(parentsHeight/2)-(ChartHeight/2);
    Paint paint=new Paint();
    paint.setAntiAlias(true);
    paint.setTextSize(sfBusyIndicator.getTextSize());
    paint.setTypeface(sfBusyIndicator.getFontface());
    Rect rect = new Rect();
    paint.setColor(sfBusyIndicator.getTextColor());
    String text = sfBusyIndicator.getTitle();
    paint.measureText(text, 0, text.length());
    // Fills rect with the text's pixel bounds, which are used below to centre the title and offset
    // it from the box.
    paint.getTextBounds(text, 0, text.length(), rect);
    if((sfBusyIndicator.getTitlePlacement()!=TitlePlacement.None)){
      // Only the bottom placement differs between the two branches; the top placement is drawn the
      // same way in both.
      if(sfBusyIndicator.getAnimationType()==AnimationTypes.DoubleCircle||
              sfBusyIndicator.getAnimationType()==AnimationTypes.SlicedCircle||
              sfBusyIndicator.getAnimationType()==AnimationTypes.SingleCircle||
              sfBusyIndicator.getAnimationType()==AnimationTypes.Globe||
              sfBusyIndicator.getAnimationType()==AnimationTypes.Battery||
              sfBusyIndicator.getAnimationType()==AnimationTypes.MovieTimer||
              sfBusyIndicator.getAnimationType()==AnimationTypes.RollingBall||
              sfBusyIndicator.getAnimationType()==AnimationTypes.ECG||
              sfBusyIndicator.getAnimationType()==AnimationTypes.ZoomingTarget) {
        if(sfBusyIndicator.getTitlePlacement()==TitlePlacement.Bottom) {
          // Example: a box 200 px high at ymin 300 and text 30 px high put the baseline at 300 +
          // 200 + 30 + 50 = 580, against 530 for the other types.
          canvas.drawText(sfBusyIndicator.getTitle(), xmin+(ChartWidth/2) - (rect.width() / 2), ymin+ChartHeight + rect.height()+(ChartHeight/4), paint);
        }else{
          // The baseline sits one text height above the box's top edge.
          canvas.drawText(sfBusyIndicator.getTitle(), xmin+(ChartWidth/2)-( rect.width() / 2), ymin-rect.height(), paint);
        }
      }else {
        if (sfBusyIndicator.getTitlePlacement() == TitlePlacement.Bottom) {
          canvas.drawText(sfBusyIndicator.getTitle(), xmin+(ChartWidth/2) - (rect.width() / 2), ymin+ChartHeight + rect.height(), paint);
        } else {
          canvas.drawText(sfBusyIndicator.getTitle(), xmin+(ChartWidth/2) - (rect.width() / 2), ymin - rect.height(), paint);
        }
      }
    }
  }
}
