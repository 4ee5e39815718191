/*
 * Single-method callback receiving a position; its method is also named onItemSelected.
 */
package app.browse.adapters;

public interface OnPositionChangedListener {
	
	void onItemSelected(int position);

}
