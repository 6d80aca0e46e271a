package app.premium

import androidx.fragment.app.Fragment

/**
 * One plan page of a premium pager: argument section_number 1 weekly, 2 monthly, 3 yearly; its buy
 * button is SwitchClickListener 12. No screen of the app shows it.
 */
class PremiumPlanFragment : Fragment()
