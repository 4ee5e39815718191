/*
 * Single-method callback that receives an item position.
 */
package app.browse.adapters;

public interface OnItemSelectedListener {
	
	void onItemSelected(int position);

}
