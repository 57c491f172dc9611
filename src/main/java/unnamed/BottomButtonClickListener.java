/*
 * Handles taps on the bottom bar's category buttons. A tap on any button other than the one
 * already selected records its id in the bar, moves the selected highlight to it and scrolls the
 * detail strip toward it. It then sets up the bar for that category. Each case picks a mode with
 * changeType, changeToOnKeyType or changeToDecrateType, fetches its lists from the
 * MakeUpDataManager singleton and passes them to the bar's shape, color-shape, decorate or color
 * strips. The listener keeps no state of its own; all selection state lives in fields of the
 * shared bottom bar.
 */
package unnamed;

import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MMakeupBottomBarAdvItemView;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BottomButtonClickListener implements View.OnClickListener {
	/**
	 * The bar whose selection fields (selectBottomButtonId, mSelectedButton) this listener reads
	 * and writes. One instance can serve every button because the case is chosen from the tapped
	 * view's id.
	 */
	final MakeUpAdvBottomBarView bottomBarView;

	public BottomButtonClickListener(MakeUpAdvBottomBarView bottombar) {
		super();
		this.bottomBarView = bottombar;
	}

	@Override
	public void onClick(View v) {
		int buttonID = v.getId();
		// A repeat tap on the button that is already selected does nothing, so the strips are not
		// rebuilt.
		if (this.bottomBarView.selectBottomButtonId != buttonID) {

			this.bottomBarView.selectBottomButtonId = buttonID;

			// The previous button is deselected before the new one is stored. Before any selection
			// there is no previous button, hence the null check.
			if (bottomBarView.mSelectedButton != null){
				bottomBarView.mSelectedButton.setSelected(false);
			}
			// The cast requires every view wired to this listener to be an
			// MMakeupBottomBarAdvItemView; any other view type throws ClassCastException here.
			bottomBarView.mSelectedButton = (MMakeupBottomBarAdvItemView) v;
			v.setSelected(true);
			bottomBarView.setStartDetailScroll(v);

			// Collects a button_type tag naming the chosen category; cases that add no tag leave
			// it empty.
			Map<String, String> dataMap = new HashMap<String, String>();
			// The extra-type row is hidden first, and only the lip and brow cases turn it back on.
			// Switching from lip to foundation therefore removes it.
			bottomBarView.mExtraTypeiView.setVisibility(View.GONE);

			switch (v.getId()) {
			case R.id.buttononeKey: {
				bottomBarView.changeToOnKeyType();
				// One-key mode shows its own strip and passes null to the color strip, so no color
				// choices appear.
				bottomBarView.showOnekeyScrollView(false,true,null);

				bottomBarView.showColorScrollView(null, true);
				dataMap.put("button_type", "onekey");
				break;
			}
			case R.id.buttonFoundation: {
				bottomBarView.changeType(MakeUpType.FOUNDATION,true);
				ArrayList<ColorItem> items = MakeUpDataManager.getInstance().getFoundationColors();
				// Foundation colors go to the combined color-shape strip, while the separate color
				// strip gets null.
				bottomBarView.showColorShapeScrollView(items);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "foundation");
				break;
			}
			case R.id.buttonLip: {
				bottomBarView.changeType(MakeUpType.LIP,true);
				ArrayList<ColorItem> items = MakeUpDataManager.getInstance().getLipColors();
				// Lip shows the extra-type row and sets it up for lips before its colors are
				// shown.
				bottomBarView.mExtraTypeiView.setVisibility(View.VISIBLE);
				bottomBarView.setLipExtratypeUI();
				bottomBarView.showColorShapeScrollView(items);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "lip");
				break;
			}
			case R.id.buttonlash: {
				bottomBarView.changeType(MakeUpType.LASH,false);
				ArrayList<ColorItem> colorItems = MakeUpDataManager.getInstance().getLashColors();
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getLashShapes();
				// Lash, line, brow and blush each fill the shape strip and give their own colors
				// to the color strip. The third argument is true for these and for contact, and
				// false for shadow, glitter, double lid and the eyelashes, eye effect and mouth
				// cases.
				bottomBarView.showShapeScrollView(shapeItems,false,true);
				bottomBarView.showColorScrollView(colorItems, false);
				dataMap.put("button_type", "lash");
				break;
			}
			case R.id.buttonline: {
				bottomBarView.changeType(MakeUpType.LINE,false);
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getLineShapes();
				ArrayList<ColorItem> colorItems = MakeUpDataManager.getInstance().getLineColors();
				bottomBarView.showShapeScrollView(shapeItems, false, true);
				bottomBarView.showColorScrollView(colorItems, false);
				dataMap.put("button_type", "line");
				break;
			}
			case R.id.buttonbrow: {
				bottomBarView.changeType(MakeUpType.BROW,false);
				bottomBarView.mExtraTypeiView.setVisibility(View.VISIBLE);
				bottomBarView.setBrowExtratypeUI();
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getBrowShapes();
				ArrayList<ColorItem> colorItems = MakeUpDataManager.getInstance().getBrowColors();
				bottomBarView.showShapeScrollView(shapeItems, false, true);
				bottomBarView.showColorScrollView(colorItems, false);
				dataMap.put("button_type", "brow");
				break;
			}
			case R.id.buttonBlush: {
				bottomBarView.changeType(MakeUpType.BLUSH,false);
				ArrayList<ColorItem> colorItems = MakeUpDataManager.getInstance().getBlushColors();
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getBlushShapes();
				bottomBarView.showShapeScrollView(shapeItems, false, true);
				bottomBarView.showColorScrollView(colorItems, false);
				dataMap.put("button_type", "blush");
				break;
			}
			// Shadow, glitter and double lid show shapes only; the color strip gets null.
			case R.id.buttonShadow: {
				bottomBarView.changeType(MakeUpType.SHADOW,false);
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getShadowShapes();
				bottomBarView.showShapeScrollView(shapeItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "shadow");
				break;
			}
			case R.id.buttonGlitter: {
				bottomBarView.changeType(MakeUpType.GLITTER,false);
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getGlitterShapes();
				bottomBarView.showShapeScrollView(shapeItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "glitter");
				break;
			}
			case R.id.buttonDoulbeLid: {
				bottomBarView.changeType(MakeUpType.DOUBLE_LID,false);
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getDoubleLidShapes();
				bottomBarView.showShapeScrollView(shapeItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "doublelid");
				break;
			}
			case R.id.buttoncontact: {
				bottomBarView.changeType(MakeUpType.CONTACT,true);
				ArrayList<ColorItem> colorItems = MakeUpDataManager.getInstance().getContactColors();
				ArrayList<ShapeItem> shapeItems = MakeUpDataManager.getInstance().getContactShapes();
				// Contact is the only case that passes true as the second showShapeScrollView
				// argument.
				bottomBarView.showShapeScrollView(shapeItems, true, true);
				bottomBarView.showColorScrollView(colorItems, false);
				dataMap.put("button_type", "contact");
				break;
			}
			case R.id.buttonDecorate: {
				bottomBarView.changeToDecrateType(MakeUpType.DECORATE);
				ArrayList<DecorateItem> decorateItems = MakeUpDataManager.getInstance()
						.getDecorateItems();
				// Decorate items go to a dedicated decorate strip rather than the shape strip.
				bottomBarView.showDecrateScrollView(decorateItems, false);
				bottomBarView.showColorScrollView(null, false);
				dataMap.put("button_type", "decorate");
				break;
			}
			case R.id.buttonEyelashes: {
				bottomBarView.changeToDecrateType(MakeUpType.EYELASHES);
				ArrayList<DecorateItem> decorateItems = MakeUpDataManager.getInstance()
						.getEyelashesItems();
				// The raw ArrayList cast lets the DecorateItem list be passed to the shape strip;
				// eyelashes, eye effect and mouth all reuse that strip this way.
				bottomBarView.showShapeScrollView((ArrayList) decorateItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				break;
			}
			case R.id.buttonEyeeffect: {
				bottomBarView.changeToDecrateType(MakeUpType.EYE_EFFECT);
				ArrayList<DecorateItem> decorateItems = MakeUpDataManager.getInstance()
						.getEyeEffectItems();
				bottomBarView.showShapeScrollView((ArrayList) decorateItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				break;
			}
			case R.id.buttonMouth: {
				bottomBarView.changeToDecrateType(MakeUpType.MOUTH);
				ArrayList<DecorateItem> decorateItems = MakeUpDataManager.getInstance()
						.getMouthItems();
				bottomBarView.showShapeScrollView((ArrayList) decorateItems, false, false);
				bottomBarView.showColorScrollView(null, false);
				break;
			}
			case R.id.buttonFacial: {
				// Facial uses the same DECORATE type as the decorate button. It shows its items in
				// the color strip and clears the shape strip by passing null.
				bottomBarView.changeToDecrateType(MakeUpType.DECORATE);
				ArrayList<DecorateItem> colorItems = MakeUpDataManager.getInstance()
						.getFacialItems();
				bottomBarView.showShapeScrollView(null, false, false);
				bottomBarView.showColorScrollView(colorItems, false);
				break;
			}

			case R.id.buttonFacepainting: {
				// Face painting only opens its own strip and calls no type-change method.
				bottomBarView.showFacepaintingScrollView();
				break;
			}
			// An unknown id has already changed the selection above but leaves the strips
			// unchanged.
			default:
				break;
			}
		}
	}
}
