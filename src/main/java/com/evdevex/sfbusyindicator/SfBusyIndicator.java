/*
 * A FrameLayout that shows one of several busy animations, or a single IsBusyClass view when not
 * busy, and keeps its settings in fields that its child views can reach through the
 * sfBusyIndicator reference each one is given. Setters that change what is shown (animation type,
 * busy flag, title, title placement, text color) call RefreshBusy, which runs clear() and then
 * builds and adds a fresh set of child views for the current AnimationType. Setters that change
 * only timing or size (duration, enable flag, view box size) call RefreshValues, which asks the
 * existing children to refresh in place. Layout changes also call RefreshValues, and a size change
 * refreshes the gear box.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

/**
 * SfBusyIndicator is used to indicate a busy operation of a mobile
 * application. 
 */
public class SfBusyIndicator extends FrameLayout {

    /**
     * Passes null attributes to FrameLayout. Like the other two constructors, it paints a white
     * background before init builds the first set of child views.
     */
    public SfBusyIndicator(Context context) {
        super(context, null);
        setBackgroundColor(Color.WHITE);
    
        init();
    }

    /**
     * Used when the view is inflated from layout XML. The attributes go only to FrameLayout, and
     * init then applies fixed defaults, so no indicator property is read from attrs here.
     */
    public SfBusyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
     init();
    }

    /**
     * Same steps as the other constructors, with a default style passed on to FrameLayout.
     */
    public SfBusyIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.WHITE);
      init();
    }

    /**
     * Applies the defaults in an order that matters, because several setters depend on fields set
     * earlier. enableAnimation is still false when setDuration runs, so duration stays
     * Integer.MAX_VALUE until setEnableAnimation(true). IsBusy is still false when
     * setAnimationType runs, so that first rebuild adds only the IsBusyClass view. Five of these
     * calls go through RefreshBusy, so the child views are torn down and rebuilt five times during
     * construction.
     */
    private void init() {
   
	// Stored as pixels. For example, 15 dp at density 2.0 gives 30.
	setTextSize(15);
	// Because enableAnimation is false at this point, tempDuration becomes 1000 while duration is
	// set to Integer.MAX_VALUE.
	setDuration(1000);
	// IsBusy is still false, so RefreshBusy builds only the IsBusyClass view here.
	setAnimationType(AnimationTypes.Ball);
	// First rebuild that creates the Ball views and the header. At this point Title is still null.
	setIsBusy(true);
	// Copies tempDuration (1000) back into duration and pushes it to the Ball views through
	// RefreshValues.
	setEnableAnimation(true);
	// Until this call Title is null, and the views built earlier saw that null value.
	setTitle("");
	// Passes the field's own default of 40 back in, so it is converted from dp to pixels once. At
	// density 2.0 it becomes 80.
	setViewBoxWidth(ViewBoxWidth);
	setViewBoxHeight(ViewBoxHeight);
	// Another full rebuild, now with Bottom placement.
	setTitlePlacement(TitlePlacement.Bottom);
	// Final rebuild. By now every default above is in place.
	RefreshBusy();

    }

    // Animation type for the Indicator.
    private AnimationTypes AnimationType;

    // Get Animation type
    public AnimationTypes getAnimationType() {
	return AnimationType;
    }

    // Set Animation type
    public void setAnimationType(AnimationTypes value) {
	AnimationType = value;

	RefreshBusy();
    }

    // Busy Indicator appearance. Set false to Hide Busy Indicator
    private boolean IsBusy;

    // Get IsBusy Value
    public boolean getIsBusy() {
	return IsBusy;
    }

    // Set IsBusy Value to true or false
    public void setIsBusy(boolean value) {
	IsBusy = value;
	RefreshBusy();
    }

    // Animation duration (in milliseconds) for the Indicator.
    private int duration;

    // Duration value get/return
    public int getDuration() {
	return duration;
    }

    // Duration set
    public void setDuration(int value) {
	if (value <= 100) {
	    duration = 100;
	} else if (value >= 25000) {
	    duration = 25000;
	} else
	    duration = value;
	// tempDuration is updated as well, so a later setEnableAnimation(true) restores this clamped
	// value; while animation is disabled the running duration stays at Integer.MAX_VALUE.
	tempDuration = duration;
	if (!enableAnimation)
	    duration = Integer.MAX_VALUE;
	// Pushes the new duration to existing children without rebuilding them.
	RefreshValues();
	
    }

    // Text for the Indicator.
    private String Title;

    // Text size for the Indicator.
    private int TextSize;

    // To get indicator text size
    public int getTextSize() {
	return TextSize;
    }

    // Set indicator text size
    public void setTextSize(int value) {

	TextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());

    }

    // Fontface of SfBusyIndicator
    private Typeface FontFace;

    public Typeface getFontface() {
	return FontFace;
    }

    /**
     * Only stores the typeface. Neither RefreshBusy nor RefreshValues is called.
     */
    public void setFontface(Typeface face) {
	FontFace = face;	
    }

    // To get text value for Indicator.Text
    public String getTitle() {
	return Title;
    }

    // To set text value for Indicator.Text
    public void setTitle(String value) {
	Title = value;
	RefreshBusy();
    }

    // Enumeration for Title Placement.
    private TitlePlacement titlePlacement;

    // Placement for the indicator text. 
    public TitlePlacement getTitlePlacement() {
	return titlePlacement;
    }

    // Placement for the indicator text. 
    public void setTitlePlacement(TitlePlacement value) {
	
	titlePlacement = value;
	RefreshBusy();
    }

    // PrimaryColor for the all indicator. 
    int TextColor = Color.BLACK;

    // Get PrimaryColor for indicator
    public int getTextColor() {
	return TextColor;
    }

    // set PrimaryColor for indicator
    public void setTextColor(int value) {
	
	TextColor = value;
	RefreshBusy();
    }

    // SecondaryColor for the all indicator. 
    int SecondaryColor = Color.GRAY;

    // Get SecondaryColor 
    public int getSecondaryColor() {
	return SecondaryColor;
    }

    // set SecondaryColor for indicator
    public void setSecondaryColor(int value) {
	SecondaryColor = value;
    }

    // Width for the viewbox.
    int ViewBoxWidth = 40;

    // Get the viewbox width.
    public int getViewBoxWidth() {
	return ViewBoxWidth;
    }

    // Set the viewbox width.
    public void setViewBoxWidth(int value) {
	ViewBoxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());

	
	RefreshValues();
    }

    // Refresh only value of each animation and size
    public void RefreshValues() {

	if (ballanimationleft != null)
	    ballanimationleft.RefreshAnimation();
	if (ballanimationright != null)
	    ballanimationright.RefreshAnimation();
	if (doubleCircleAnimation != null)
	    doubleCircleAnimation.RefreshAnimation();
	if (singleCircleAnimation != null)
	    singleCircleAnimation.RefreshAnimation();
	if (ecgAnimation != null)
	    ecgAnimation.RefreshAnimation();
	if (horizontalPulsingLeft != null)
	    horizontalPulsingLeft.RefreshAnimation();
	if (horizontalPulsingRight != null)
	    horizontalPulsingRight.RefreshAnimation();
	if (batteryAnimate1 != null)
	    batteryAnimate1.RefreshAnimation();
	if (batteryAnimate2 != null)
	    batteryAnimate2.RefreshAnimation();
	if (batteryAnimate3 != null)
	    batteryAnimate3.RefreshAnimation();
	if (batteryAnimate4 != null)
	    batteryAnimate4.RefreshAnimation();
	// Only the main globe view is refreshed. The four globeAnimation parts are not.
	if (globe != null)
	    globe.RefreshAnimation();

	if (slicedCircle != null)
	    slicedCircle.RefreshAnimation();
	if (gearBoxRight != null)
	    gearBoxRight.RefreshAnimation();
	if (gearBoxLeft != null)
	    gearBoxLeft.RefreshAnimation();
	if (gearBox != null)
	    gearBox.RefreshAnimation();
	if (rollingBallAnimation != null)
	    rollingBallAnimation.RefreshAnimation();
	if (zoomingTarget1 != null)
	    zoomingTarget1.RefreshAnimation();
	if (zoomingTarget2 != null)
	    zoomingTarget2.RefreshAnimation();
	if (zoomingTarget3 != null)
	    zoomingTarget3.RefreshAnimation();
	if (zoomingTarget4 != null)
	    zoomingTarget4.RefreshAnimation();
	if (zoomingTarget5 != null)
	    zoomingTarget5.RefreshAnimation();
	if (zoomingTargetEnd != null)
	    zoomingTargetEnd.RefreshAnimation();

	if (printAnimation != null)
	    printAnimation.RefreshAnimation();
	// The seven rectangle boxes use RefreshIndicator instead of RefreshAnimation.
	if (horizontalBox1 != null)
	    horizontalBox1.RefreshIndicator();
	if (horizontalBox2 != null)
	    horizontalBox2.RefreshIndicator();
	if (horizontalBox3 != null)
	    horizontalBox3.RefreshIndicator();
	if (horizontalBox4 != null)
	    horizontalBox4.RefreshIndicator();

	if (horizontalBox5 != null)
	    horizontalBox5.RefreshIndicator();
	if (horizontalBox6 != null)
	    horizontalBox6.RefreshIndicator();
	if (horizontalBox7 != null)
	    horizontalBox7.RefreshIndicator();

    }

    // Height for the viewbox.
    int ViewBoxHeight = 40;

    // Get the viewbox height.
    public int getViewBoxHeight() {
	return ViewBoxHeight;
    }

    // Set the viewbox height.
    public void setViewBoxHeight(int value) {
	// Same dp-to-pixel rule as setViewBoxWidth. The getter returns pixels.
	ViewBoxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());

	
	RefreshValues();
    }

    /**
     * Always clears first, then adds views in a fixed order for the current type. FrameLayout
     * draws later children over earlier ones, so the order of addView calls sets the stacking.
     */
    public void RefreshBusy() {
	clear();
	
		// When not busy, none of the animation views or the header is created.
		if (IsBusy) {
			
			if (AnimationType == AnimationTypes.Ball) {
				// In every branch, sfBusyIndicator is assigned right after construction and before
				// RefreshAnimation or RefreshIndicator is called.
				ballanimationleft = new BallAnimationLeft(this.getContext(), null);
				ballanimationleft.sfBusyIndicator = this;
				
				ballanimationleft.RefreshAnimation();
				this.addView(ballanimationleft);
				ballanimationright = new BallAnimationRight(this.getContext(),
						null);
				ballanimationright.sfBusyIndicator = this;
				
				ballanimationright.RefreshAnimation();
				this.addView(ballanimationright);

				ballanimationleft.invalidate();
				ballanimationright.invalidate();

			} else if (AnimationType == AnimationTypes.Print) {
				
				// The paper is added first and the printer last, so the printer body is drawn over
				// the paper and the moving part.
				printerPaper = new PrinterPaper(this.getContext(), null);
				printerPaper.sfBusyIndicator = this;
				
				this.addView(printerPaper);
				printerPaper.invalidate();

				printAnimation = new PrinterAnimation(this.getContext(), null);
				printAnimation.sfBusyIndicator = this;
				
				this.addView(printAnimation);
				printAnimation.RefreshAnimation();
				printAnimation.invalidate();

				printer = new Printer(this.getContext(), null);
				printer.sfBusyIndicator = this;
				
				this.addView(printer);
				printer.invalidate();

			} else if (AnimationType == AnimationTypes.ECG) {
				// The line goes at the bottom, with the animation over it and the circle on top.
				// Only the animation is refreshed.
				ecgLine = new EcgLine(this.getContext(), null);
				ecgLine.sfBusyIndicator = this;
				
				this.addView(ecgLine);
				ecgLine.invalidate();

				ecgAnimation = new EcgAnimation(this.getContext(), null);
				ecgAnimation.sfBusyIndicator = this;
				
				ecgAnimation.RefreshAnimation();
				this.addView(ecgAnimation);
				ecgAnimation.invalidate();
				
				ecgCircle = new EcgCircle(this.getContext(), null);
				ecgCircle.sfBusyIndicator = this;
				
				this.addView(ecgCircle);
				ecgCircle.invalidate();

			} else if (AnimationType == AnimationTypes.SlicedCircle) {
				slicedCircle = new SlicedCircle(this.getContext(), null);
				slicedCircle.sfBusyIndicator = this;
				
				slicedCircle.RefreshAnimation();
				this.addView(slicedCircle);
				slicedCircle.invalidate();

			}

			else if (AnimationType == AnimationTypes.GearBox) {
				// Unlike most branches, RefreshAnimation is called after addView here.
				// onSizeChanged refreshes the gear box again once a real width is known.
				gearBox = new GearBox(this.getContext(), null);
				gearBox.sfBusyIndicator = this;
				
				this.addView(gearBox);
				gearBox.invalidate();
				gearBox.RefreshAnimation();

			} else if (AnimationType == AnimationTypes.Battery) {
				// The battery body is static. The four animated segments are refreshed and stacked
				// above it in order.
				battery = new Battery(this.getContext(), null);
				battery.sfBusyIndicator = this;
				
				this.addView(battery);
				battery.invalidate();

				batteryAnimate1 = new BatteryAnimate1(this.getContext(), null);
				batteryAnimate1.sfBusyIndicator = this;
				
				batteryAnimate1.RefreshAnimation();
				this.addView(batteryAnimate1);
				batteryAnimate1.invalidate();

				batteryAnimate2 = new BatteryAnimate2(this.getContext(), null);
				batteryAnimate2.sfBusyIndicator = this;
				
				batteryAnimate2.RefreshAnimation();
				this.addView(batteryAnimate2);
				batteryAnimate2.invalidate();

				batteryAnimate3 = new BatteryAnimate3(this.getContext(), null);
				batteryAnimate3.sfBusyIndicator = this;
				
				batteryAnimate3.RefreshAnimation();
				this.addView(batteryAnimate3);
				batteryAnimate3.invalidate();

				batteryAnimate4 = new BatteryAnimate4(this.getContext(), null);
				batteryAnimate4.sfBusyIndicator = this;
				
				batteryAnimate4.RefreshAnimation();
				this.addView(batteryAnimate4);
				batteryAnimate4.invalidate();

			} else if (AnimationType == AnimationTypes.Globe) {
				// All four globe parts are created first, then added in the order bottom, left,
				// right, top, with globe added last so it draws over them. Only globe receives
				// RefreshAnimation.
				globeAnimationBottom = new GlobeAnimationBottom(this
						.getContext(), null);
				globeAnimationBottom.sfBusyIndicator = this;
				

				globeAnimationTop = new GlobeAnimationTop(this.getContext(),
						null);
				globeAnimationTop.sfBusyIndicator = this;
				

				globeAnimationRight = new GlobeAnimationRight(
						this.getContext(), null);
				globeAnimationRight.sfBusyIndicator = this;
				

				globeAnimationLeft = new GlobeAnimationLeft(this.getContext(),
						null);
				globeAnimationLeft.sfBusyIndicator = this;
				

				globe = new Globe(this.getContext(), null);
				globe.sfBusyIndicator = this;
				globe.RefreshAnimation();
				this.addView(globeAnimationBottom);
				this.addView(globeAnimationLeft);
				this.addView(globeAnimationRight);
				this.addView(globeAnimationTop);
				this.addView(globe);
			} else if (AnimationType == AnimationTypes.SingleCircle) {
				singleCircleAnimation = new SingleCircleAnimation(this
						.getContext(), null);
				singleCircleAnimation.sfBusyIndicator = this;
				
				singleCircleAnimation.RefreshAnimation();
				this.addView(singleCircleAnimation);
				singleCircleAnimation.invalidate();

			} else if (AnimationType == AnimationTypes.Rectangle) {
				// All seven boxes are added before any RefreshIndicator call, so each box is
				// attached when the refresh runs.
				horizontalBox1 = new HorizontalBox1(this.getContext(), null);
				horizontalBox1.sfBusyIndicator = this;
				
				this.addView(horizontalBox1);

				horizontalBox2 = new HorizontalBox2(this.getContext(), null);
				horizontalBox2.sfBusyIndicator = this;
				
				this.addView(horizontalBox2);

				horizontalBox3 = new HorizontalBox3(this.getContext(), null);
				horizontalBox3.sfBusyIndicator = this;
				
				this.addView(horizontalBox3);

				horizontalBox4 = new HorizontalBox4(this.getContext(), null);
				horizontalBox4.sfBusyIndicator = this;
				
				this.addView(horizontalBox4);

				horizontalBox5 = new HorizontalBox5(this.getContext(), null);
				horizontalBox5.sfBusyIndicator = this;
				
				this.addView(horizontalBox5);

				horizontalBox6 = new HorizontalBox6(this.getContext(), null);
				horizontalBox6.sfBusyIndicator = this;
				
				this.addView(horizontalBox6);

				horizontalBox7 = new HorizontalBox7(this.getContext(), null);
				horizontalBox7.sfBusyIndicator = this;
				
				this.addView(horizontalBox7);

				horizontalBox1.RefreshIndicator();
				horizontalBox2.RefreshIndicator();
				horizontalBox3.RefreshIndicator();
				horizontalBox4.RefreshIndicator();
				horizontalBox5.RefreshIndicator();
				horizontalBox6.RefreshIndicator();
				horizontalBox7.RefreshIndicator();

			} else if (AnimationType == AnimationTypes.DoubleCircle) {
				// Reuses the singleCircleAnimation field for the lower layer and adds the double
				// circle above it.
				singleCircleAnimation = new SingleCircleAnimation(this
						.getContext(), null);
				singleCircleAnimation.sfBusyIndicator = this;
				
				singleCircleAnimation.RefreshAnimation();
				this.addView(singleCircleAnimation);
				singleCircleAnimation.invalidate();

				doubleCircleAnimation = new DoubleCircleAnimation(this
						.getContext(), null);
				doubleCircleAnimation.sfBusyIndicator = this;
				
				doubleCircleAnimation.RefreshAnimation();
				this.addView(doubleCircleAnimation);
				doubleCircleAnimation.invalidate();
			} else if (AnimationType == AnimationTypes.HorizontalPulsingBox) {
				// The left and right parts are refreshed. The static pulsing box is added last, on
				// top of them.
				horizontalPulsingLeft = new HorizontalPulsingLeft(this
						.getContext(), null);
				horizontalPulsingLeft.sfBusyIndicator = this;
				
				horizontalPulsingLeft.RefreshAnimation();
				this.addView(horizontalPulsingLeft);
				horizontalPulsingLeft.invalidate();

				horizontalPulsingRight = new HorizontalPulsingRight(this
						.getContext(), null);
				horizontalPulsingRight.sfBusyIndicator = this;
				
				horizontalPulsingRight.RefreshAnimation();
				this.addView(horizontalPulsingRight);
				horizontalPulsingRight.invalidate();

				horizontalPulsingBox = new HorizontalPulsingBox(
						this.getContext(), null);
				horizontalPulsingBox.sfBusyIndicator = this;
				
				this.addView(horizontalPulsingBox);

				horizontalPulsingBox.invalidate();
			} else if (AnimationType == AnimationTypes.MovieTimer) {
				// Neither movie timer view is refreshed here, and RefreshValues has no entry for
				// them either.
				movieTimerOuterCircle = new MovieTimerOuterCircle(this
						.getContext(), null);
				movieTimerOuterCircle.sfBusyIndicator = this;
				
				this.addView(movieTimerOuterCircle);

				movieTimerOuterCircle.invalidate();

				movieTimerInnerCircle = new MovieTimerInnerCircle(this
						.getContext(), null);
				movieTimerInnerCircle.sfBusyIndicator = this;
				
				this.addView(movieTimerInnerCircle);

				movieTimerInnerCircle.invalidate();

			} else if (AnimationType == AnimationTypes.RollingBall) {
				rollingBallCircle = new RollingBallCircle(this.getContext(),
						null);
				rollingBallCircle.sfBusyIndicator = this;
				
				this.addView(rollingBallCircle);

				rollingBallCircle.invalidate();

				// Only the ball is refreshed. The circle behind it is static.
				rollingBallAnimation = new RollingBallAnimation(this
						.getContext(), null);
				rollingBallAnimation.sfBusyIndicator = this;
				
				rollingBallAnimation.RefreshAnimation();
				this.addView(rollingBallAnimation);
				rollingBallAnimation.invalidate();

			}

			else if (AnimationType == AnimationTypes.ZoomingTarget) {
				// Six views are built, refreshed and added in order, with ZoomingTargetEnd on top.
				zoomingTarget1 = new ZoomingTarget1(this.getContext(), null);
				zoomingTarget1.sfBusyIndicator = this;
				
				zoomingTarget1.RefreshAnimation();
				this.addView(zoomingTarget1);
				zoomingTarget1.invalidate();

				zoomingTarget2 = new ZoomingTarget2(this.getContext(), null);
				zoomingTarget2.sfBusyIndicator = this;
				
				zoomingTarget2.RefreshAnimation();
				this.addView(zoomingTarget2);
				zoomingTarget2.invalidate();

				zoomingTarget3 = new ZoomingTarget3(this.getContext(), null);
				zoomingTarget3.sfBusyIndicator = this;
				
				zoomingTarget3.RefreshAnimation();
				this.addView(zoomingTarget3);
				zoomingTarget3.invalidate();

				zoomingTarget4 = new ZoomingTarget4(this.getContext(), null);
				zoomingTarget4.sfBusyIndicator = this;
				
				zoomingTarget4.RefreshAnimation();
				this.addView(zoomingTarget4);
				zoomingTarget4.invalidate();

				zoomingTarget5 = new ZoomingTarget5(this.getContext(), null);
				zoomingTarget5.sfBusyIndicator = this;
				
				zoomingTarget5.RefreshAnimation();

				this.addView(zoomingTarget5);

				zoomingTarget5.invalidate();
				zoomingTargetEnd = new ZoomingTargetEnd(this.getContext(), null);
				zoomingTargetEnd.sfBusyIndicator = this;
				
				zoomingTargetEnd.RefreshAnimation();
				this.addView(zoomingTargetEnd);
				zoomingTargetEnd.invalidate();

			}

			// A separate if, outside the else-if chain. Since a type matches only one branch, Box
			// still gets only its own view. getIsBusy() is always true inside this block.
			if (getAnimationType() == AnimationTypes.Box) {
				
				boxAnimation = new BoxAnimation(getContext(), this, getIsBusy());
				// Fills the whole indicator and is centered both ways, unlike the other children,
				// which use default layout params.
				this.addView(boxAnimation, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT,
						Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL));
			}

			// Added last in the busy branch, so it is drawn above every animation view. It is
			// created for every type, including values that match no branch.
			header = new Header(this.getContext(), null);
			header.sfBusyIndicator = this;
			
			this.addView(header);
			header.invalidate();
		} else {

			// This is the only child added when not busy. The next clear() removes it.
			isBusyClass = new IsBusyClass(this.getContext());

			this.addView(isBusyClass);

			isBusyClass.invalidate();
		}

	}

    /**
     * Zero until onSizeChanged sees a width above 10. The same applies to screenWidth.
     */
    int screenHeight;

    int screenWidth;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    	
    	// Refreshes the children only when the bounds actually changed, so repeated layout passes
    	// at the same size do not restart them.
    	super.onLayout(changed, l, t, r, b);
    	if(changed){
    		RefreshValues();
    	}
    	
    	
    }

    /**
     * Removes every child this class may have added, whichever type built it, so RefreshBusy can
     * start from an empty layout. Animated views have clearAnimation called before removal. Static
     * parts such as battery, printer and ecgLine are just removed. The fields are not set to null.
     */
    public void clear() {
	if (isBusyClass != null)
	    this.removeView(isBusyClass);

	if (ballanimationleft != null) {
	    ballanimationleft.clearAnimation();
	    this.removeView(ballanimationleft);
	}
	if (ballanimationright != null) {
	    ballanimationright.clearAnimation();
	    this.removeView(ballanimationright);
	}
	if (battery != null) {

	    this.removeView(battery);
	}
	if (batteryAnimate1 != null) {
	    batteryAnimate1.clearAnimation();

	    this.removeView(batteryAnimate1);
	}
	if (batteryAnimate2 != null) {
	    batteryAnimate2.clearAnimation();
	    this.removeView(batteryAnimate2);
	}
	if (batteryAnimate3 != null) {
	    batteryAnimate3.clearAnimation();
	    this.removeView(batteryAnimate3);
	}
	if (batteryAnimate4 != null) {
	    batteryAnimate4.clearAnimation();
	    this.removeView(batteryAnimate4);
	}
	if (doubleCircleAnimation != null) {
	    doubleCircleAnimation.clearAnimation();
	    this.removeView(doubleCircleAnimation);
	}
	if (ecgAnimation != null) {
	    ecgAnimation.clearAnimation();
	    this.removeView(ecgAnimation);
	}
	if (ecgCircle != null) {
	    this.removeView(ecgCircle);
	}
	if (ecgLine != null) {
	    this.removeView(ecgLine);
	}
	if (globe != null) {
	    this.removeView(globe);
	}
	if (globeAnimationLeft != null) {
	    globeAnimationLeft.clearAnimation();
	    this.removeView(globeAnimationLeft);
	}
	if (globeAnimationTop != null) {
	    globeAnimationTop.clearAnimation();
	    this.removeView(globeAnimationTop);
	}
	if (globeAnimationRight != null) {
	    globeAnimationRight.clearAnimation();
	    this.removeView(globeAnimationRight);
	}
	if (globeAnimationBottom != null) {
	    globeAnimationBottom.clearAnimation();
	    this.removeView(globeAnimationBottom);
	}

	if (header != null) {
	    this.removeView(header);
	}

	if (horizontalBox1 != null) {
	    horizontalBox1.clearAnimation();
	    this.removeView(horizontalBox1);
	}
	if (horizontalBox2 != null) {
	    horizontalBox2.clearAnimation();
	    this.removeView(horizontalBox2);
	}
	if (horizontalBox3 != null) {
	    horizontalBox3.clearAnimation();
	    this.removeView(horizontalBox3);
	}
	if (horizontalBox4 != null) {
	    horizontalBox4.clearAnimation();
	    this.removeView(horizontalBox4);
	}
	if (horizontalBox5 != null) {
	    horizontalBox5.clearAnimation();
	    this.removeView(horizontalBox5);
	}
	if (horizontalBox6 != null) {
	    horizontalBox6.clearAnimation();
	    this.removeView(horizontalBox6);
	}
	if (horizontalBox7 != null) {
	    horizontalBox7.clearAnimation();
	    this.removeView(horizontalBox7);
	}
	if (horizontalPulsingBox != null) {

	    this.removeView(horizontalPulsingBox);
	}
	if (horizontalPulsingLeft != null) {
	    horizontalPulsingLeft.clearAnimation();
	    this.removeView(horizontalPulsingLeft);
	}

	if (horizontalPulsingRight != null) {
	    horizontalPulsingRight.clearAnimation();
	    this.removeView(horizontalPulsingRight);
	}

	if (movieTimerOuterCircle != null) {
	    movieTimerOuterCircle.clearAnimation();
	    this.removeView(movieTimerOuterCircle);
	}

	if (movieTimerInnerCircle != null) {
	    movieTimerInnerCircle.clearAnimation();
	    this.removeView(movieTimerInnerCircle);
	}
	if (printAnimation != null) {
	    printAnimation.clearAnimation();
	    this.removeView(printAnimation);
	}
	if (printer != null) {

	    this.removeView(printer);
	}
	if (printerPaper != null) {

	    this.removeView(printerPaper);
	}
	if (rollingBallCircle != null) {

	    this.removeView(rollingBallCircle);
	}

	if (rollingBallAnimation != null) {
	    rollingBallAnimation.clearAnimation();
	    this.removeView(rollingBallAnimation);
	}

	if (singleCircleAnimation != null) {
	    singleCircleAnimation.clearAnimation();
	    this.removeView(singleCircleAnimation);
	}
	if (slicedCircle != null) {
	    slicedCircle.clearAnimation();
	    this.removeView(slicedCircle);
	}

	if (gearBoxRight != null) {
	    gearBoxRight.clearAnimation();
	    this.removeView(gearBoxRight);
	}

	if (gearBoxLeft != null) {
	    gearBoxLeft.clearAnimation();
	    this.removeView(gearBoxLeft);
	}
	if (gearBox != null) {
	    gearBox.clearAnimation();
	    this.removeView(gearBox);
	}

	if (zoomingTarget1 != null) {
	    zoomingTarget1.clearAnimation();
	    this.removeView(zoomingTarget1);
	}

	if (zoomingTarget2 != null) {
	    zoomingTarget2.clearAnimation();
	    this.removeView(zoomingTarget2);
	}
	if (zoomingTarget3 != null) {
	    zoomingTarget3.clearAnimation();
	    this.removeView(zoomingTarget3);
	}

	if (zoomingTarget4 != null) {
	    zoomingTarget4.clearAnimation();
	    this.removeView(zoomingTarget4);
	}
	if (zoomingTarget5 != null) {
	    zoomingTarget5.clearAnimation();
	    this.removeView(zoomingTarget5);
	}

	if (zoomingTargetEnd != null) {
	    zoomingTargetEnd.clearAnimation();
	    this.removeView(zoomingTargetEnd);
	}

	// BoxAnimation's animations are on its own children, so each child is cleared before the
	// container is removed.
	if (boxAnimation != null) {
	    for (int i = 0; i < boxAnimation.getChildCount(); i++) {
		boxAnimation.getChildAt(i).clearAnimation();
	    }
	    this.removeView(boxAnimation);
	}
    }

	/**
	 * One field per possible child view. Each is assigned in RefreshBusy and read by
	 * RefreshValues, clear and onSizeChanged.
	 */
	MovieTimerOuterCircle movieTimerOuterCircle;
	MovieTimerInnerCircle movieTimerInnerCircle;

	BallAnimationLeft ballanimationleft;
	BallAnimationRight ballanimationright;
	Printer printer;
	PrinterPaper printerPaper;
	PrinterAnimation printAnimation;
	EcgLine ecgLine;
	EcgCircle ecgCircle;
	EcgAnimation ecgAnimation;
	GlobeAnimationTop globeAnimationTop;
	GlobeAnimationBottom globeAnimationBottom;
	GlobeAnimationLeft globeAnimationLeft;
	GlobeAnimationRight globeAnimationRight;
	SlicedCircle slicedCircle;
	RollingBallCircle rollingBallCircle;
	RollingBallAnimation rollingBallAnimation;
	HorizontalPulsingBox horizontalPulsingBox;
	GearBoxLeft gearBoxLeft;
	GearBoxRight gearBoxRight;
	GearBox gearBox;
	Globe globe;
	IsBusyClass isBusyClass;
	DoubleCircleAnimation doubleCircleAnimation;
	SingleCircleAnimation singleCircleAnimation;
	Header header;
	HorizontalBox1 horizontalBox1;
	HorizontalBox2 horizontalBox2;
	HorizontalBox3 horizontalBox3;
	HorizontalBox4 horizontalBox4;
	HorizontalBox5 horizontalBox5;
	HorizontalBox6 horizontalBox6;
	HorizontalBox7 horizontalBox7;
	Battery battery;
	BatteryAnimate1 batteryAnimate1;
	BatteryAnimate2 batteryAnimate2;
	BatteryAnimate3 batteryAnimate3;
	BatteryAnimate4 batteryAnimate4;
	BoxAnimation boxAnimation;
	HorizontalPulsingLeft horizontalPulsingLeft;
	HorizontalPulsingRight horizontalPulsingRight;
	ZoomingTarget1 zoomingTarget1;
	ZoomingTarget2 zoomingTarget2;
	ZoomingTarget3 zoomingTarget3;
	ZoomingTarget4 zoomingTarget4;
	ZoomingTarget5 zoomingTarget5;
	ZoomingTargetEnd zoomingTargetEnd;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	super.onSizeChanged(w, h, oldw, oldh);
	// Sizes of 10 px or less are ignored, so screenWidth and screenHeight keep their previous
	// values. For example, a width of 8 changes nothing.
	if(w>10)
	{
	    screenWidth = this.getWidth();
	    screenHeight = this.getHeight();
	    // Only the gear box is refreshed on a size change. Other types are refreshed through
	    // onLayout.
	    if (this.AnimationType == AnimationTypes.GearBox && gearBox != null) {
		gearBox.RefreshAnimation();
	    }
	}
    }
    

    /**
     * Holds the last clamped duration while animation is disabled.
     */
    private int tempDuration ;
    //Enable and disable the indicator animation
	public boolean getEnableAnimation() {
		return enableAnimation;
	}

	/**
	 * Disabling, while enabled, stores the current duration in tempDuration and sets duration to
	 * Integer.MAX_VALUE, so getDuration reports that value while animation is off. Enabling copies
	 * tempDuration back. Existing children receive either change through RefreshValues.
	 */
	public void setEnableAnimation(boolean enableAnimation) {
		// Disabling twice keeps the saved value. For example, with duration 2000, the first
		// disable stores 2000 and sets Integer.MAX_VALUE. The second disable skips the store,
		// because this.enableAnimation is already false. Enabling then restores 2000.
		if (enableAnimation == false) {

			if (this.enableAnimation)
				tempDuration = duration;
			duration = Integer.MAX_VALUE;
		} else {
			duration = tempDuration;
		}
		this.enableAnimation = enableAnimation;
		RefreshValues();
	}

	/**
	 * Defaults to false, which is why the setDuration call in init leaves duration at
	 * Integer.MAX_VALUE until setEnableAnimation(true).
	 */
	private boolean enableAnimation;
}
