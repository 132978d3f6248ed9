package com.jalvotro.timewise.googleservices;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.gms.plus.GooglePlusUtil;

/**
 * Shows the Google Play services error dialog for a stored error code. Build it through create(),
 * because onCreateDialog reads both codes from the arguments bundle.
 */
public final class GooglePlusErrorDialogFragment extends DialogFragment {
    
	public static final String ARG_ERROR_CODE = "errorCode";
	public static final String ARG_REQUEST_CODE = "requestCode";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return GooglePlusUtil.getErrorDialog(args.getInt(ARG_ERROR_CODE), getActivity(), args.getInt(ARG_REQUEST_CODE));        
    }

	/**
	 * Factory method for the GooglePlusErrorDialogFragment.
	 * @param errorCode the error code to show a dialog for
	 * @param requestCode the request code passed on to the error dialog
	 */
	public static DialogFragment create(int errorCode, int requestCode){
    	DialogFragment df = new GooglePlusErrorDialogFragment();
    	
    	// The codes go in the arguments bundle rather than in fields, so they survive the
    	// framework recreating the fragment.
    	Bundle args = new Bundle();
        args.putInt(ARG_ERROR_CODE, errorCode);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        df.setArguments(args);
        
        return df;
    }

}
